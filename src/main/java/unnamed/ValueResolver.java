package unnamed;

public interface ValueResolver {
   /**
    * Continuation-passing form of a suspend call with a key and block.
    */
   Object resolve(String key, SuspendFunction1 block, Continuation2 continuation);
}
