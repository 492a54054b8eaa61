/*
 * Holds static, process-wide state for cached-query sessions: a list of sessions in push order, a
 * current session, and a map of open queries keyed by lower-cased name. pushSession appends a
 * session and makes it current. openQuery and openParameterizedQuery create a query through a
 * session, close any query with the same name, and register the new one. closeCurrentSession
 * closes that session's queries, removes the session and makes the last remaining session current.
 * A reset task registered when the class loads calls closeAllSessions on an application event, and
 * session and query ids come from counters that only increase.
 */
package fr.pcsoft.wdjava.database.cache;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.RequeteUtils;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public final class CacheManager {

    /**
     * Text table built once at class load and used by index: 0 and 6 in raised errors, 3 as a
     * session option, and 1, 2, 4 and 5 as text around parameter placeholders and their values.
     */
    private static final String[] messages = new String[]{
            decrypt(encode("")),
            decrypt(encode("")),
            decrypt(encode("")),
            decrypt(encode("")),
            decrypt(encode("")),
            decrypt(encode("")),
            decrypt(encode(""))
    };

    /**
     * Created on the first push; order matters because closing the current session falls back to
     * the last element.
     */
    private static LinkedList<Session> sessions = null;
    /**
     * One entry per lower-cased name across all sessions, so "Q" and "q" refer to the same query.
     */
    private static HashMap<String, CachedQuery> queries = null;
    /**
     * Null until the first push, and again after the last session is closed.
     */
    private static Session currentSession = null;

    /**
     * Pre-incremented before use, so the first session and the first query both get id 1; neither
     * counter is ever reset.
     */
    private static int sessionId = 0;
    private static int queryId = 0;

    static {
        // Runs once when the class is first loaded, so the reset task is registered only once per
        // class load.
        final AppContext applicationContext = AppContext.getInstance();
        applicationContext.addEventTask(new CacheResetTask());
    }

    /**
     * Works on a local copy of the field; when raiseError is set and no session is current, an
     * error is raised with messages[0].
     */
    public static Session getCurrentSession(boolean raiseError) {
        Session currentSession = CacheManager.currentSession;
        if (currentSession == null && raiseError) {
            WDErreurManager.raiseError(MessageFormatter.format(messages[0], new String[0]));
        }
        return currentSession;
    }

    /**
     * The lookup ignores which session owns the old query, so opening "Orders" in session B closes
     * an "Orders" query still open in session A, and put then replaces its map entry.
     */
    public static boolean openQuery(Session session, String queryName, String sql) {
        CachedQuery existingQuery = getQuery(queryName, false);
        if (existingQuery != null) {
            existingQuery.close();
        }

        CachedQuery newQuery = session.createQuery(queryName, sql);
        HashMap<String, CachedQuery> queries = CacheManager.queries;
        if (queries == null) {
            queries = new HashMap<>();
            CacheManager.queries = queries;
        }

        queries.put(queryName.toLowerCase(), newQuery);

        queryId++;
        // The id is assigned before registerQuery, so the session sees a numbered query; the
        // caller gets registerQuery's result.
        newQuery.setId(queryId);
        return session.registerQuery(newQuery);
    }

    /**
     * Looks up the stored query text by name and substitutes the given values for the named
     * parameters it contains. If fewer values are given than names, option 0 of the session is set
     * to messages[3] and only the available values are substituted. For example, 3 names and 2
     * values give parameterCount 2, and the third placeholder stays in the SQL.
     */
    public static boolean openParameterizedQuery(Session session, String queryName, WDObjet... parameters) {
        WDDescRequeteWDR requeteWDR = WDAppelContexte.getContexte().getQuerySource().chercherDescription(queryName);
        if (requeteWDR == null) {
            WDErreurManager.raiseError(MessageFormatter.format(messages[6], queryName));
        }

        String sql = requeteWDR.getCodeSQLOriginal();
        String[] parameterNames = RequeteUtils.extraireParametres(sql);
        int parameterCount = parameterNames == null ? 0 : parameterNames.length;
        if (parameterCount > 0) {
            if (parameters != null && parameters.length >= parameterCount) {
                // Because parameters.length is at least parameterCount here, this always yields
                // parameterNames.length: 3 names and 5 values give 3, and the extra values are
                // ignored.
                parameterCount = Math.min(parameters.length, parameterNames.length);
            } else {
                session.setOption(0, MessageFormatter.format(messages[3], new String[0]));
                parameterCount = parameters == null ? 0 : parameters.length;
            }
        }

        // Substitutes each named parameter of the SQL text with its value
        for (int index = 0; index < parameterCount; index++) {
            // A null name or value is skipped, leaving its placeholder untouched in the SQL.
            if (parameterNames[index] == null || parameters == null || parameters[index] == null) {
                continue;
            }

            String parameterName = parameterNames[index];
            int occurrenceIndex = index;
            String marker = "" + parameterName + "" + occurrenceIndex + "";
            // Doubling single quotes keeps the value inside an SQL string literal, so O'Brien
            // becomes O''Brien.
            String replacement = parameters[index].getString().replace("'", "''");
            String placeholder = messages[2] + parameterName + "" + occurrenceIndex + messages[5];

            // Three delimited forms are tried in order: messages[2] before and messages[5] after,
            // then the prefix only, then the suffix only. A found form wraps the value in
            // messages[4] and/or messages[1] on the matching sides; if none is found, the bare
            // marker is used.
            if (sql.indexOf(placeholder) != -1) {
                replacement = messages[4] + replacement + messages[1];
            } else {
                placeholder = messages[2] + parameterName + "" + occurrenceIndex + "";
                if (sql.indexOf(placeholder) != -1) {
                    replacement = messages[4] + replacement + "";
                } else {
                    placeholder = "" + parameterName + "" + occurrenceIndex + messages[5];
                    if (sql.indexOf(placeholder) != -1) {
                        replacement = "" + replacement + messages[1];
                    } else {
                        if (!parameters[index].isNumerique()) {
                            replacement = "" + replacement + "";
                        }
                        placeholder = marker;
                    }
                }
            }

            // Each substitution rewrites sql, so later iterations search the already-updated text.
            sql = StringUtils.replace(sql, placeholder, replacement);
        }

        // Goes through openQuery, so a query with the same name is closed and replaced here too.
        return openQuery(session, queryName, sql);
    }

    /**
     * The name is lower-cased to match the keys stored by openQuery.
     */
    public static CachedQuery getQuery(String queryName, boolean raiseError) {
        HashMap<String, CachedQuery> queries = CacheManager.queries;
        CachedQuery query = queries != null ? queries.get(queryName.toLowerCase()) : null;
        if (query == null && raiseError) {
            WDErreurManager.raiseError(MessageFormatter.format(messages[6], queryName));
        }
        return query;
    }

    /**
     * The new session always becomes current, even when another session was active.
     */
    public static void pushSession(Session session) {
        LinkedList<Session> sessions = CacheManager.sessions;
        if (sessions == null) {
            sessions = new LinkedList<>();
            CacheManager.sessions = sessions;
        }

        sessionId++;
        session.setId(sessionId);
        sessions.add(session);
        currentSession = session;
    }

    /**
     * Switches only to a session that exists and reports isOpen; otherwise it returns false and
     * leaves the current session unchanged.
     */
    public static boolean activateSession(int id) {
        Session session = getSessionById(id);
        if (session != null && session.isOpen()) {
            currentSession = session;
            return true;
        }
        return false;
    }

    public static void closeCurrentSession() {
        Session session = getCurrentSession(false);
        if (session != null) {
            HashMap<String, CachedQuery> queries = CacheManager.queries;
            if (queries != null) {
                // Iterates over a copy since closeQuery removes entries from the map
                for (CachedQuery query : new ArrayList<>(queries.values())) {
                    // Compares by reference, so only queries created through this exact session
                    // object are closed.
                    if (query.getSession() == session) {
                        closeQuery(query.getName());
                    }
                }
            }

            // The session's queries are closed before the session itself.
            session.close();
            sessions.remove(session);
            if (!sessions.isEmpty()) {
                // Falls back to the most recently pushed remaining session, which is not
                // necessarily the one that was current before.
                currentSession = sessions.getLast();
            } else {
                currentSession = null;
            }
        }
    }

    /**
     * Removes the entry before closing it; an unknown name does nothing.
     */
    public static void closeQuery(String queryName) {
        HashMap<String, CachedQuery> queries = CacheManager.queries;
        CachedQuery query = queries != null ? queries.remove(queryName.toLowerCase()) : null;
        if (query != null) {
            query.close();
        }
    }

    /**
     * Closes each session but keeps the sessions list, currentSession and the query map as they
     * are.
     */
    public static void closeAllSessions() {
        LinkedList<Session> sessions = CacheManager.sessions;
        if (sessions != null) {
            for (Session session : sessions) {
                session.close();
            }
        }
    }

    /**
     * Linear scan returning the first session with a matching id, or null when there is none or no
     * session was ever pushed.
     */
    public static Session getSessionById(int id) {
        LinkedList<Session> sessions = CacheManager.sessions;
        if (sessions != null) {
            for (Session session : sessions) {
                if (session.getId() == id) {
                    return session;
                }
            }
        }
        return null;
    }

    // Decodes an entry of the obfuscated string table with a rotating XOR key
    private static String decrypt(char[] encodedChars) {
        int count = encodedChars.length;
        for (int i = 0; count > i; i++) {
            char baseCharacter = encodedChars[i];
            int mod = i % 5;
            encodedChars[i] = (char) (baseCharacter ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 24 : 7 : 96 : 27 : 118));
        }
        return new String(encodedChars).intern();
    }

    /**
     * Arrays shorter than two characters get their first character XORed with 24; longer inputs
     * are returned unchanged.
     */
    private static char[] encode(String source) {
        char[] encodedChars = source.toCharArray();
        if (encodedChars.length < 2) {
            encodedChars[0] = (char) (encodedChars[0] ^ 24);
        }
        return encodedChars;
    }
}
