// Stand-in for the bonde framework's service locator: one shared instance per @Interface key.
package cn.com.talvonia.bonde.commons;

import java.util.HashMap;
import java.util.Map;

import cn.com.jdls.foundation.util.ClassPathUtil;
import cn.com.talvonia.bonde.commons.annotation.Interface;

public class BondeInterfaceFactory {

	private static final BondeInterfaceFactory INSTANCE = new BondeInterfaceFactory();

	private static final String[] ROOTS = { "cn/com", "chinatax" };

	private Map<String, String> registry;

	private final Map<String, Object> instances = new HashMap<String, Object>();

	public static BondeInterfaceFactory getInstance() {
		return INSTANCE;
	}

	/** The shared instance registered under key; made on first lookup. */
	public synchronized Object getInterface(String key, boolean... ignored) {
		Object instance = instances.get(key);
		if (instance != null) {
			return instance;
		}
		String className = registry().get(key);
		if (className == null) {
			throw new IllegalStateException("No class is registered under the key " + key);
		}
		try {
			instance = Class.forName(className, true, getClass().getClassLoader()).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot make " + className + " for the key " + key, e);
		}
		instances.put(key, instance);
		return instance;
	}

	@SuppressWarnings("unchecked")
	public <T> T getInterface(Class<T> type, boolean... ignored) {
		return (T) getInterface(type.getName(), ignored);
	}

	private Map<String, String> registry() {
		if (registry == null) {
			Map<String, String> found = new HashMap<String, String>();
			ClassLoader loader = getClass().getClassLoader();
			for (String root : ROOTS) {
				for (String name : ClassPathUtil.list(loader, root, ".class")) {
					String className = name.substring(0, name.length() - 6).replace('/', '.');
					try {
						Interface mark = Class.forName(className, false, loader).getAnnotation(Interface.class);
						if (mark != null) {
							found.put(mark.value(), className);
						}
					} catch (Throwable e) {
						// a class that cannot be loaded registers nothing
					}
				}
			}
			registry = found;
		}
		return registry;
	}
}
