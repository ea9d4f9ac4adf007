/*
 * Implements both interfaces with plain Java operators, so int results wrap on overflow and
 * dividing by zero gives infinity or NaN without throwing.
 */
package test;

public class InterfaceImpl implements TestInterface, TestInterface2 {

	@Override
	public int add(int i, int j) {
		return i + j;
	}

	@Override
	public int multiply(int i, int j) {
		return i * j;
	}

	@Override
	public double divide(double i, double div) {
		return i / div;
	}

	@Override
	public int substract(int firstnum, int secondnum) {
		return firstnum - secondnum;
	}
}
