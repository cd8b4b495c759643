/*
 * Prints the fixed version string "2.5.3" to standard output when run as a program.
 */
package air.com.ljapps.p939;

public class GetVersionCode {
	
	public static void main(String[] args) {
		System.out.println("2.5.3");
	}

}
