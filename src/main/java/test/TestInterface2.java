/*
 * Contract for double division and int subtraction of two operands.
 */
package test;

public interface TestInterface2 {

	double divide(double i, double div);
	
	int substract(int firstnum, int secondnum);
}
