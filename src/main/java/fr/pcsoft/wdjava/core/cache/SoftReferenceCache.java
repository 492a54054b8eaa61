/*
 * Maps keys to soft references so the garbage collector may drop cached values under memory
 * pressure while the keys stay in the map. get, put and remove access the map under the instance
 * monitor, and each returns the current referent, which is null once the value has been collected.
 */
package fr.pcsoft.wdjava.core.cache;

import fr.pcsoft.wdjava.core.debug.Assertions;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Cache utilisant des références souples (SoftReferences) pour stocker les
 * valeurs : elles peuvent être libérées par le GC lorsque la machine virtuelle
 * manque de mémoire.
 */
public class SoftReferenceCache<C, V> implements Cache<C, V>
{
	private final HashMap<C, SoftReference<V>> entries;

	public SoftReferenceCache()
	{
		super();
		entries = new HashMap<C, SoftReference<V>>();
	}

	@Override
	public V get(C key)
	{
		if (null != key)
		{
			synchronized (this)
			{
				if (entries.containsKey(key))
				{
					// Returns null both for an absent key and for a key whose value was collected;
					// the stale entry is left in the map.
					return entries.get(key).get();
				}
			}
		}
		return null;
	}

	@Override
	public V put(final C key, final V value)
	{
		Assertions.assertFalse(null == key || null == value, assertMessage);
		if (null == key || null == value)
		{
			return null;
		}

		V retValue = null;

		synchronized (this)
		{
			// on vérifie si l'entrée existe déjà
			if (entries.containsKey(key))
			{
				// The previous value is read before being overwritten and may already be null if
				// it was collected.
				retValue = entries.get(key).get();
			}

			// on insère la valeur
			entries.put(key, new SoftReference<V>(value));
		}

		return retValue;
	}

	@Override
	public V remove(C key)
	{
		V retValue = null;

		if (null != key)
		{
			synchronized (this)
			{
				if (entries.containsKey(key))
				{
					retValue = entries.remove(key).get();
				}
			}
		}
		return retValue;
	}

	@Override
	public void clear()
	{
		if (null != entries)
		{
			entries.clear();
		}
	}

	private static final String assertMessage = decrypt(encrypt(""));

	private static String decrypt(char[] chars)
	{
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0 : key = 46; break;
				case 1 : key = 17; break;
				case 2 : key = 94; break;
				case 3 : key = 79; break;
				default : key = 106; break;
			}
			chars[i] ^= key;
		}
		return new String(chars).intern();
	}

	private static char[] encrypt(String s)
	{
		char[] c = s.toCharArray();
		if (c.length < 2)
		{
			c[0] ^= 0x6a;
		}
		return c;
	}
}
