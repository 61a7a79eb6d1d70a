/*
 * Holds ComposableContent4 wrappers, each pairing a fixed integer key with a shared lambda body
 * and a false flag, built once when the class initializes and exposed as static fields.
 */
package unnamed;

public abstract class ComposableLambdas {
	public static final ComposableContent4 primaryLambda;
	public static final ComposableContent4 secondaryLambda;

	static {
		UiActionLambda lambda = UiActionLambda.EMPTY_CONTENT;
		new ComposableContent4(-1705788909, lambda, false);
		lambda = UiActionLambda.EMPTY_CONTENT_ALT;
		primaryLambda = new ComposableContent4(-456628476, lambda, false);
		lambda = UiActionLambda.EMPTY_DEFAULT;
		secondaryLambda = new ComposableContent4(-2129396080, lambda, false);
		NodeUpdateBlock block = NodeUpdateBlock.DEFAULT_BLOCK;
		new ComposableContent4(515749650, block, false);
		block = NodeUpdateBlock.ALTERNATE_BLOCK;
		new ComposableContent4(764657958, block, false);
	}

   /**
    * Assigned after the static block, because Java runs static initializers in textual order.
    */
   public static final ComposableContent4 LAMBDA_INSTANCE = new ComposableContent4(1648456226, LambdaBodies.CONTENT_BODY, false);
}
