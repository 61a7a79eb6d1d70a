package unnamed;

/**
 * Holds a shared composable lambda instance.
 */
public abstract class ComposableLambdas {

   /**
    * The number is the lambda's composition key; changing it changes its identity.
    */
   public static final ComposableContent4 LAMBDA_INSTANCE = new ComposableContent4(1648456226, LambdaBodies.CONTENT_BODY, false);

}
