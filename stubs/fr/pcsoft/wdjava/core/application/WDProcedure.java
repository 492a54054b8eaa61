// Stand-in for the missing runtime: a procedure found by its name: a global procedure of a collection, a procedure of a window or
// internal window, or an internal procedure. Missing trailing parameters are passed as null, which
// the called procedure's WDParametre calls turn into their default values.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

public final class WDProcedure extends WDObjet {
	private final Object cible;
	private final List<Method> methodes;
	private final WDProcedureInterne interne;

	private WDProcedure(Object cible, List<Method> methodes, WDProcedureInterne interne) {
		this.cible = cible;
		this.methodes = methodes;
		this.interne = interne;
	}

	public static WDProcedure interne(WDProcedureInterne procedure) {
		return new WDProcedure(null, null, procedure);
	}

	/** The procedure of that name (without case or accents) on the object or class, or null. */
	public static WDProcedure chercher(Object cible, Class<?> classe, String nom) {
		String attendu = WDConversion.normaliser("fWD_" + nom);
		List<Method> trouvees = new ArrayList<>();
		for (Class<?> c = classe; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (WDConversion.normaliser(m.getName()).equals(attendu) && (cible != null || Modifier.isStatic(m.getModifiers()))) {
					trouvees.add(m);
				}
			}
		}
		return trouvees.isEmpty() ? null : new WDProcedure(cible, trouvees, null);
	}

	@Override
	public String getString() {
		return interne != null ? interne.getNom() : methodes.get(0).getName().substring(4);
	}

	/** The number of parameters of the procedure's fullest form; 0 when it has none that can be seen. */
	public int getNbParametres() {
		List<Method> formes = methodes;
		if (interne != null) {
			WDProcedure p = chercher(interne, interne.getClass(), interne.getNom());
			formes = p == null ? new ArrayList<>() : p.methodes;
		}
		int n = 0;
		for (Method m : formes) {
			n = Math.max(n, m.getParameterCount());
		}
		return n;
	}

	public WDObjet executer(WDObjet... parametres) {
		WDObjet[] p = parametres == null ? new WDObjet[0] : parametres;
		if (interne != null) {
			return interne.executer(p);
		}
		Method choisie = null;
		for (Method m : methodes) {
			int n = m.getParameterCount();
			if (n == p.length) {
				choisie = m;
				break;
			}
			if (n > p.length && (choisie == null || choisie.getParameterCount() < p.length || n < choisie.getParameterCount())) {
				choisie = m;
			} else if (n < p.length && (choisie == null || choisie.getParameterCount() < n)) {
				choisie = m;
			}
		}
		Class<?>[] types = choisie.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			args[i] = convertir(i < p.length ? p[i] : null, types[i]);
		}
		try {
			choisie.setAccessible(true);
			Object r = choisie.invoke(Modifier.isStatic(choisie.getModifiers()) ? null : cible, args);
			return r instanceof WDObjet ? (WDObjet) r : new WDVoid(getString());
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			if (t instanceof Error) {
				throw (Error) t;
			}
			throw new IllegalStateException(t);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object convertir(WDObjet v, Class<?> type) {
		if (v == null || WDObjet.class.isAssignableFrom(type)) {
			return v;
		}
		if (type == String.class) {
			return v.getString();
		}
		if (type == int.class) {
			return v.getInt();
		}
		if (type == boolean.class) {
			return v.getBoolean();
		}
		return v;
	}
}
