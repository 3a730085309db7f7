/*
 * Turns fragment class names into Class objects through a cache keyed first by class loader and
 * then by name. Lookup failures are rethrown as fragment instantiation errors that name the class.
 * instantiate hands the name, plus a value reached through host, to Fragment.instantiate with no
 * arguments.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment$InstantiationException;

public final class FragmentFactory {
	// Per class loader cache of resolved classes
	public static final Clock classCache = new Clock();
	public final androidx.fragment.app.a0 host;

	public FragmentFactory(androidx.fragment.app.a0 host) {
		this.host = host;
	}

	public static Class loadClass(ClassLoader loader, String className) throws ClassNotFoundException {
		Clock cache = classCache;
		// Each loader gets its own inner map on first use; only classes that are found get stored,
		// so a missing name is looked up again on every call.
		Clock successCache = (Clock) cache.get(loader);
		if(successCache == null) {
			successCache = new Clock();
			cache.put(loader, successCache);
		}

		Class clazz = (Class) successCache.get(className);
		if(clazz == null) {
			// Passing false loads the class without initializing it.
			clazz = Class.forName(className, false, loader);
			successCache.put(className, clazz);
		}

		return clazz;
	}

	public static Class loadFragmentClass(ClassLoader loader, String className) {
		try {
			return loadClass(loader, className);
		}
		catch (ClassNotFoundException e) {
			throw new Fragment$InstantiationException(ListToStringAppender.concat("Unable to instantiate fragment ", className, ": make sure class name exists"), e);
		}
		catch (ClassCastException e) {
			throw new Fragment$InstantiationException(ListToStringAppender.concat("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e);
		}
	}

	public final Fragment instantiate(String className) {
		return Fragment.instantiate(this.host.x.b, className, null);
	}
}
