// Members of unnamed.ViewUtils moved here as they stood (see README): R8's static singletons of
// lambda classes that no file declares, hoisted into the object; no file reads these fields.

    val DEFAULT_HOLDER = DefaultHolder()
    val SINGLETON_CONTENT = ComposableLambdaHolder(-86655166, ContentLambdas(21), false)
    val DEFAULT_CALLBACK = DefaultCallback(1)
