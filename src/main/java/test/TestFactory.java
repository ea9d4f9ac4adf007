/*
 * Static factory that builds a new InterfaceImpl on every call.
 */
package test;

public class TestFactory {
	
	public static InterfaceImpl interfaceImpl(){
		return new InterfaceImpl();
	}
}
