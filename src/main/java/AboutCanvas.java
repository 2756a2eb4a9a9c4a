/*
 * Shows the device's screen dimensions on a full-screen canvas, with "About" and "Exit" labels
 * over the soft keys, and turns key presses into ending the MIDlet or opening a new HomeCanvas.
 * Each canvas draws itself once while it is being built, then makes itself current through
 * main.display.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public final class AboutCanvas  extends GameCanvas
{
	private Graphics graphics;
    /**
     * Set only by the one-argument constructor; HomeCanvas also uses it to end the MIDlet, so that
     * constructor must run first.
     */
    static main midlet;
	private int width, height;
    /**
     * HomeCanvas draws with these too, and the no-argument constructor leaves them unset.
     */
    static Font mediumFont, smallFont; 

    public AboutCanvas(main app)
    {
        super ( false );
        midlet =  app;
        mediumFont =  Font.getFont(  Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM );
        smallFont =  Font.getFont(  Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL );
        
        drawAbout();
    }
    
    public AboutCanvas()
    {
        super ( false );
        drawAbout();
    }
    
    private void drawAbout()
    {
		setFullScreenMode ( true );

        graphics = getGraphics();

        width = getWidth();
        height = getHeight();

		graphics.setGrayScale ( 0 );
		graphics.setFont( smallFont );

		// HCENTER|BOTTOM puts the text's bottom edge on the vertical centre: on a 240 by 320
		// screen it shows "240 by 320" with its bottom at (120, 160).
		graphics.drawString ( width+" by "+height, width/2, height/2, Graphics.HCENTER|Graphics.BOTTOM );

		graphics.setFont( mediumFont );
		graphics.setColor ( 2, 57, 155);

        graphics.drawString ( "About", 3, height, Graphics.LEFT|Graphics.BOTTOM );
        graphics.drawString ( "Exit", width-3, height, Graphics.RIGHT|Graphics.BOTTOM );

        main.display.setCurrent ( this );
        
    }

    public final void keyPressed ( int keyCode)
    {
        switch ( keyCode )
        {
            case -7:
            case -8:
            // Unlike on HomeCanvas, -11 exits here.
            case -11:
                midlet.notifyDestroyed();
                return;

            case -6: //left soft key
				new HomeCanvas();
                return;

            default:
                return;
        }
    }
}
