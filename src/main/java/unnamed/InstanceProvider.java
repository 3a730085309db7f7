/*
 * Singleton provider whose single ProvidedInstance is created in the constructor and kept in
 * holder. get returns that instance, and initialize calls it to force the singleton to load.
 */
package unnamed;

public final class InstanceProvider implements Provider2 {
	public static final InstanceProvider instance = new InstanceProvider();
	public final ValueHolder2 holder;

	public InstanceProvider() {
		ProvidedInstance value = new ProvidedInstance();
		this.holder = new ValueHolder2(value);
	}

	public static void initialize() {
		instance.get();
	}

	@Override
	public final ProvidedInstance get() {
		return (ProvidedInstance) this.holder.value;
	}
}
