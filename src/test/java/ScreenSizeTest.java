/*
 * Each test starts the app fresh and waits for an AboutCanvas. It then sends key codes through the
 * host's DisplayAccess and polls until the current Displayable or the running MIDlet changes. It
 * also repaints the screen into an Image to check colours within bands of rows.
 */
import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet in MicroEmulator's headless host, as the phone does, and presses keys through
 * the host.
 */
public class ScreenSizeTest
{
	/**
	 * Both are compared to pixels with the alpha byte masked off.
	 */
	private static final int BLACK = 0x000000, LABEL = 0x02399B;

	@Before
	public void startApp() throws Exception
	{
		// The system class loader lets `main.display`, read here, be the field the running app
		// sets.
		Headless.main ( new String[] { "--appclassloader", "system", "main" } );
		await ( () -> main.display != null && main.display.getCurrent() instanceof AboutCanvas );
	}

	private static DisplayAccess host()
	{
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	private static void await ( BooleanSupplier done ) throws InterruptedException
	{
		// This polls up to 100 times at 50 ms, about five seconds, then asserts so that a timeout
		// fails the test.
		for ( int i = 0; i < 100 && !done.getAsBoolean(); i++ )
			Thread.sleep ( 50 );
		assertTrue ( done.getAsBoolean() );
	}

	private static void press ( int keyCode, Class<?> next ) throws InterruptedException
	{
		Displayable before = main.display.getCurrent();
		host().keyPressed ( keyCode );
		// A new instance is required, so a press that rebuilds a screen of the same class still
		// counts as a move.
		await ( () -> main.display.getCurrent() != before && next.isInstance ( main.display.getCurrent() ) );
	}

	private static void pressExit ( int keyCode ) throws InterruptedException
	{
		Object app = MIDletBridge.getCurrentMIDlet();
		host().keyPressed ( keyCode );
		// The app counts as ended once the bridge no longer holds the same MIDlet object.
		await ( () -> MIDletBridge.getCurrentMIDlet() != app );
	}

	/** A key that neither screen handles: the screen and the app stay. */
	private static void pressOther() throws InterruptedException
	{
		Displayable before = main.display.getCurrent();
		Object app = MIDletBridge.getCurrentMIDlet();
		host().keyPressed ( '5' );
		// There is no change to poll for, so a fixed wait gives the key time to act.
		Thread.sleep ( 500 );
		assertSame ( before, main.display.getCurrent() );
		assertSame ( app, MIDletBridge.getCurrentMIDlet() );
	}

	/** Whether the screen, as the host paints it, has a pixel of the colour between rows y0 and y1. */
	private static boolean shows ( int colour, int y0, int y1 )
	{
		Displayable screen = main.display.getCurrent();
		int w = screen.getWidth();
		Image image = Image.createImage ( w, screen.getHeight() );
		host().paint ( image.getGraphics() );
		// Row y0 is included and y1 excluded: 90 to 110 at width 176 reads 20 rows, 3520 pixels.
		int[] rgb = new int[w * ( y1 - y0 )];
		image.getRGB ( rgb, 0, w, 0, y0, w, y1 - y0 );
		for ( int pixel : rgb )
			if ( ( pixel & 0xFFFFFF ) == colour )
				return true;
		return false;
	}

	@Test
	public void startShowsSizeAndLabels()
	{
		Displayable start = main.display.getCurrent();
		assertEquals ( 176, start.getWidth() );
		assertEquals ( 220, start.getHeight() );
		assertTrue ( shows ( BLACK, 90, 110 ) );
		assertTrue ( shows ( LABEL, 200, 220 ) );
		// The label colour must appear only in the bottom strip.
		assertFalse ( shows ( LABEL, 0, 190 ) );
	}

	@Test
	public void leftSoftKeyOpensNameScreen() throws Exception
	{
		press ( -6, HomeCanvas.class );
		assertTrue ( shows ( BLACK, 80, 120 ) );
		assertTrue ( shows ( LABEL, 200, 220 ) );
	}

	@Test
	public void leftSoftAndBackKeysReturnToSizeScreen() throws Exception
	{
		press ( -6, HomeCanvas.class );
		press ( -6, AboutCanvas.class );
		press ( -6, HomeCanvas.class );
		// On the name screen, -11 goes back rather than exiting.
		press ( -11, AboutCanvas.class );
		assertTrue ( shows ( BLACK, 90, 110 ) );
	}

	@Test
	public void exitKeysEndTheApp() throws Exception
	{
		for ( int keyCode : new int[] { -7, -8, -11 } )
		{
			// Each exit ends the app, so it is started again for every key.
			startApp();
			pressExit ( keyCode );
		}
		// Key -11 is left out here because it returns to the size screen from the name screen.
		for ( int keyCode : new int[] { -7, -8 } )
		{
			startApp();
			press ( -6, HomeCanvas.class );
			pressExit ( keyCode );
		}
	}

	@Test
	public void otherKeyChangesNothing() throws Exception
	{
		pressOther();
		press ( -6, HomeCanvas.class );
		pressOther();
	}
}
