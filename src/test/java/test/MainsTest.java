/*
 * Runs two demo main methods with System.out redirected into a buffer and compares what they
 * print. It also checks the arithmetic of the InterfaceImpl that TestFactory returns.
 */
package test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainsTest {

	private interface Main {
		void run() throws Exception;
	}

	private static String output(Main main) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			main.run();
		} finally {
			// Restoring System.out in finally keeps later tests printing to the console even when
			// a main throws.
			System.setOut(out);
		}
		// Carriage returns are removed so that the expected strings, written with \n only, also
		// match Windows line endings.
		return captured.toString().replace("\r", "");
	}

	@Test
	public void exceptionTestRoundTripsBase64() throws Exception {
		assertEquals("U2FtcGxlIFBlcnNvbg==\nSample Person\n", output(() -> ExceptionTest.main(new String[0])));
	}

	@Test
	public void treePrintsFirstChild() throws Exception {
		assertEquals("first child value:8.0\n", output(() -> Tree.main(new String[0])));
	}

	@Test
	public void factoryArithmetic() {
		InterfaceImpl impl = TestFactory.interfaceImpl();
		assertEquals(5, impl.add(7, -2));
		assertEquals(-14, impl.multiply(7, -2));
		assertEquals(3.5, impl.divide(7, 2), 0);
		assertEquals(9, impl.substract(7, -2));
	}
}
