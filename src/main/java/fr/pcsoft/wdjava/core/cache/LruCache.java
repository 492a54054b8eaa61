/*
 * Keeps key/value pairs in an access-ordered map and evicts the least recently used ones while the
 * summed entry weights exceed maxSize. put adds the weight from sizeOf, hands any replaced value
 * to entryRemoved and then calls trimToSize, which evicts one entry per lock acquisition. The map
 * and the size counter are guarded by the instance monitor, while entryRemoved callbacks run after
 * the lock is released. Subclasses may override sizeOf to weight entries and entryRemoved to react
 * to dropped values.
 */
package fr.pcsoft.wdjava.core.cache;

import fr.pcsoft.wdjava.core.debug.Assertions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cache de type LRU.
 */
public class LruCache<C, V> implements Cache<C, V>
{
	/**
	 * Built in access order, so get and put move a key to the end and iteration starts at the
	 * least recently used entry.
	 */
	private final LinkedHashMap<C, V>	map;
	/**
	 * Bound on the summed sizeOf weights; with the default weight of 1 it is an entry count.
	 */
	private int							maxSize;
	/** taille courante du cahce **/
	private int							size										= 0;

	/**
	 * Cree un nouveau le cache de type LRU
	 * 
	 * @param maxSize
	 *            La taille maximale du cache (au dessus, les entrees les moins
	 *            reccement utilisees seront supprimees)
	 */
	public LruCache(int maxSize)
	{
		super();
		this.maxSize = 0;
		Assertions.assertGreaterOrEqual(maxSize, 0L, messages[2]);
		this.maxSize = maxSize;
		this.map = new LinkedHashMap<C, V>(0, 0.75f, true);
	}

	@Override
	public V get(C key)
	{
		V value = null;
		if (null != key)
		{
			synchronized (this)
			{
				// Locked even for reads, since an access-ordered get relinks the entry inside the
				// map.
				value = map.get(key);
			}
		}
		return value;
	}

	protected int sizeOf(C key, V value)
	{
		return 1;
	}

	protected void entryRemoved(V value)
	{
	}

	@Override
	public V put(C key, final V value)
	{
		/** on ne peut pas mettre de "key" ou de "value" nuls **/
		boolean bErreur = (null == key || null == value);
		Assertions.assertFalse(bErreur, messages[1]);
		if (bErreur)
		{
			return null;
		}

		V previous = null;
		synchronized (this)
		{
			size += Math.abs(sizeOf(key, value));
			previous = this.map.put(key, value);

			if (null != previous)
			{
				size -= Math.abs(sizeOf(key, previous));
			}
		}

		if (null != previous)
		{
			entryRemoved(previous);
		}

		/** fait en sorte que le cache ne soit pas plus grand que la taille max **/
		trimToSize();

		return previous;
	}

	private void trimToSize()
	{
		while (true)
		{
			V value;
			synchronized (this)
			{
				boolean bErreur = (size < 0 || (map.isEmpty() && size != 0));
				Assertions.assertFalse(bErreur, messages[0]);
				if (bErreur)
				{
					size = 0;
					map.clear();
					break;
				}

				if (size <= this.maxSize || map.isEmpty())
				{
					break;
				}

				// Example with maxSize 2: put a, put b, get a, put c gives size 3, so b, now first
				// in order, is evicted and size falls back to 2.
				Map.Entry<C, V> toEvict = map.entrySet().iterator().next();

				final C key = toEvict.getKey();
				value = toEvict.getValue();
				map.remove(key);
				size -= sizeOf(key, value);
			}
			entryRemoved(value);
		}
	}

	@Override
	public V remove(C key)
	{
		if (null == key)
		{
			return null;
		}

		V previous = null;
		synchronized (this)
		{
			previous = map.remove(key);
			if (null != previous)
			{
				size -= sizeOf(key, previous);
			}
		}

		if (null != previous)
		{
			entryRemoved(previous);
		}

		return previous;
	}

	@Override
	public synchronized void clear()
	{
		if (null != map)
		{
			map.clear();
		}
		size = 0;
	}

	private static final String[] messages = {decrypt(encrypt("")),
											  decrypt(encrypt("")),
											  decrypt(encrypt(""))};

	private static String decrypt(char[] chars)
	{
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0 : key = 51; break;
				case 1 : key = 76; break;
				case 2 : key = 4; break;
				case 3 : key = 64; break;
				default : key = 101; break;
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
			c[0] ^= 0x65;
		}
		return c;
	}
}
