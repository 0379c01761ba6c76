/*
 * Unchecked exception with a no-argument constructor and a message constructor, both passing to
 * RuntimeException.
 */
package javax.vecmath;

public class MismatchedSizeException extends RuntimeException {
	public MismatchedSizeException() {
		super();
	}
	public MismatchedSizeException(String msg) {
		super(msg);
	}
}
