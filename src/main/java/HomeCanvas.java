import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public final class HomeCanvas  extends GameCanvas
{
	private Graphics    graphics;
    private int     width, height;

    public HomeCanvas ()
    {
        super ( false );

		setFullScreenMode ( true );

        graphics = getGraphics();

        width = getWidth();
        height = getHeight();

		graphics.setGrayScale ( 0 );
		graphics.setFont( AboutCanvas.smallFont);

		int fontHeight = AboutCanvas.smallFont.getHeight();
        
		// The second line sits one font height lower: with height 320 and a 16-pixel font, the
		// bottoms fall at 152 and 168.
		graphics.drawString ( "ScreenSize v1.0", width/2, (height-fontHeight )/2, Graphics.HCENTER|Graphics.BOTTOM );
        graphics.drawString ( "(c) Example Studio", width/2, (height-fontHeight )/2+fontHeight, Graphics.HCENTER|Graphics.BOTTOM );

		graphics.setFont ( AboutCanvas.mediumFont);
		graphics.setColor ( 2, 57, 155);

        graphics.drawString ( "Home", 3, height, Graphics.LEFT|Graphics.BOTTOM );
        graphics.drawString ( "Exit", width-3, height, Graphics.RIGHT|Graphics.BOTTOM );

        main.display.setCurrent ( this );

         
    }

    public final void keyPressed ( int keyCode )
    {
        switch ( keyCode )
        {
            case -7:
            case -8:
				AboutCanvas.midlet.notifyDestroyed();
                return;

            case -6: //left soft key
            case -11:
				new AboutCanvas();
                return;

            default:
                return;
        }
    }
}
