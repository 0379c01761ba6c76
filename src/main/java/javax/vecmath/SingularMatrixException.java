/*
 * Unchecked exception with a no-argument constructor and a message constructor, both passing to
 * RuntimeException.
 */
package javax.vecmath;

public class SingularMatrixException extends RuntimeException {
	public SingularMatrixException() {
		super();
	}
	public SingularMatrixException(String msg) {
		super(msg);
	}
}
