/*
 * Contract for adding and multiplying two ints, each returning an int.
 */
package test;

public interface TestInterface {

	int add(int i, int j);
	
	int multiply(int i, int j);
}
