/*
 * Starts the application by storing the Display and building the first canvas.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public  class main extends MIDlet 
{
	static   Display   display;
    public main()
    {
        // do nothing
    }
    
    public void startApp()
    {
        // This must come before the canvas, because its constructor calls main.display.setCurrent.
        display = Display.getDisplay ( this );
        new  AboutCanvas( this );
    }
    public void pauseApp()
    {
        // do nothing
    } 
    public void destroyApp( boolean  unconditional )
    {
    }
}
