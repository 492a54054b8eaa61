package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.HashMap;

/**
 * Gestionnaire de connexion via socket
 */
public class SocketManager {
    // Liste des messages d'erreur
    private static final String[] messages = {
            decodeString(toCharArrayXor("")),
            decodeString(toCharArrayXor("")),
            decodeString(toCharArrayXor("")),
            decodeString(toCharArrayXor("")),
            decodeString(toCharArrayXor("")),
            decodeString(toCharArrayXor("")),
            decodeString(toCharArrayXor("")),
            decodeString(toCharArrayXor("")),
            decodeString(toCharArrayXor("")),
            decodeString(toCharArrayXor("")),
            decodeString(toCharArrayXor("")),
            decodeString(toCharArrayXor("")),
            decodeString(toCharArrayXor("")),
            decodeString(toCharArrayXor("")) };



    // Liste des connexions ouvertes
    private static HashMap connections = null;
    
    public static boolean enabled = true;
    public static boolean logging = true;

    static {
        // Enregistrement de l'écouteur auprès de l'application
        AppContext.getInstance().addEventTask(new ConnectionListener());
    }
    
    /**
     * Méthode pour la fermeture de toutes les sockets
     */
    /* package */static final synchronized void closeAll() {
        if (connections == null) {
            return;
        }

        for (AbstractConnection connection : (Collection<AbstractConnection>) connections.values()) {
            try {
                connection.close();
            } catch (Exception e) {
                // On ignore toute erreur au cas où...
            }
        }
    }

    /**
     * Tentative de connexion avec un serveur distant
     * 
     * @param id identifiant unique pour la connexion
     * @param host
     * @param port
     * @param tls
     * @return
     */
    public final static synchronized boolean connect(String id, String host, int port, boolean tls)
            throws ConnectionException {

        if (id == null || id.equals("")) {
            WDErreurManager.reportError(MessageFormatter.format(messages[3]));
        }

        if (port < 1 || port > 65535) {
            WDErreurManager.reportError(MessageFormatter.format(messages[4], String.valueOf(port)));
        }

        if (isOpen(id)) {
            WDErreurManager.reportError(MessageFormatter.format(messages[1], id));
        }

        try {
            addConnection(id, tls ? new TlsConnection(port, host) : new TcpConnection(port, host));
            return true;
        } catch (IOException e) {
            String errorMessage = MessageFormatter.format(messages[11], id);
            if (e instanceof UnknownHostException) {
                errorMessage += "\n" + MessageFormatter.format(messages[12], String.valueOf(port), host);
            }
            throw new ConnectionException(errorMessage, e.getMessage());
        }
    }
    
    /**
     * Test la connexion spécifiée pour connaître le status de la connexion
     * @param id
     * @return
     * @throws ConnectionException
     */
    public final static boolean isConnected(String id) throws ConnectionException {
        // On récupère la connexion
        AbstractConnection connection = getConnection(id, true);
        try {
            return connection.isAlive();
        } catch (IOException e) {
            throw new ConnectionException(MessageFormatter.format(messages[5], id), e.getMessage());
        }
    }
    
    /**
     * Définie le mode de la connexion spécifié.
     * @param id
     * @param mode
     * @param terminator
     */
    public final static void setMode(String id, int mode, String terminator) {
        // On récupère la connexion
        AbstractConnection connection = getConnection(id, true);
        if (mode < 0 || mode > 3) {
            WDErreurManager.reportError(MessageFormatter.format(messages[9]));
        }
        synchronized (connection) {
            connection.setMode(mode);
            connection.setTerminator(terminator);
        }
    }
    
    /**
     * Test de connexion
     * @param id
     * @return
     */
    public final static synchronized boolean isOpen(String id) {
        if (connections == null) {
            return false;
        } else {
            return connections.containsKey(id);
        }
    }
    
    /**
     * Ouverture de communication UDP
     * 
     * @param id
     * @param port
     * @param host
     * @param broadcastEnabled
     * @return
     * @throws ConnectionException
     */
    public final static boolean connectDatagram(String id, int port, String host, int broadcastEnabled) throws ConnectionException {
        if (id == null || id.equals("")) {
			WDErreurManager.reportError(MessageFormatter.format(messages[3]));
		}

		if (port < 1 || port > 65535) {
			WDErreurManager.reportError(MessageFormatter.format(messages[4], String.valueOf(port)));
		}

		if (isOpen(id)) {
			WDErreurManager.reportError(MessageFormatter.format(messages[1], id));
		}

		try {
            addConnection(id, new SocketConnection(port, host, broadcastEnabled));
			return true;
		} catch (IOException e) {
			String errorMessage;
			if (e instanceof UnknownHostException) {
				errorMessage = MessageFormatter.format(messages[0]);
			} else {
				errorMessage = MessageFormatter.format(messages[2]);
			}
			throw new ConnectionException(errorMessage, e.getMessage());
		}
    }
    
    /**
     * Récupération d'information sur les informations de connexion
     * @param id
     * @param property
     * @return
     */
    public final static String getInfo(String id, int property) {
        // On récupère la connexion
        AbstractConnection connection = getConnection(id, true);
        synchronized (connection) {
            String ret = "";
            switch (property) {
                case 1:
                    ret = connection.getHost();
                    break;
                case 2:
                    int value = connection.getPort();
                    if (value >= 0) {
                        ret = String.valueOf(value);
                    }
                    break;
                default:
                    WDErreurManager.reportError(MessageFormatter.format(messages[13]));
                    break;
            }
            return ret;
        }
    }
    
    /**
     * Ajout d'une connexion à la liste des connexions gérées
     * 
     * @param id
     * @param connection
     */
    public final static synchronized void addConnection(String id, AbstractConnection connection) {
        if (connections == null) {
            connections = new HashMap();
        }
        connections.put(id, connection);
    }

    /**
     * Suppression d'une connexion de la liste des connexions
     * @param id
     */
    public final static synchronized void disconnect(String id) {
        if (connections != null) {
            AbstractConnection previous = (AbstractConnection) connections.remove(id);
            if (previous != null) {
            	previous.clearStreams();
            }
        }
    }
    
    /**
     * Envoi de données sur la connexion
     * @param id
     * @param datas
     * @throws ConnectionException
     */
    public final static void send(String id, byte[] datas) throws ConnectionException {
        AbstractConnection connection = getConnection(id, true);
        try {
            connection.send(datas);
        } catch (IOException e) {
            throw new ConnectionException(MessageFormatter.format(messages[8]), e.getMessage());
        }
    }
    
    /**
     * Fermeture d'une connexion
     * 
     * @param id
     * @throws ConnectionException
     */
    public static final void close(String id) throws ConnectionException {
        AbstractConnection connection = getConnection(id, true);
        try {
            connection.close();
            disconnect(id);
        } catch (IOException e) {
            throw new ConnectionException(MessageFormatter.format(messages[5], id), e.getMessage());
        }
    }
    
    /**
     * Envoi sur une connexion UDP vers une adresse spécifique
     * @param id
     * @param buffer
     * @param host
     * @param port
     * @throws ConnectionException
     */
    public final static void sendTo(String id, byte[] buffer, String host, int port) throws ConnectionException {
        AbstractConnection connection = getConnection(id, true);
        try {
            connection.sendTagged(buffer, host, port);
        } catch (IOException e) {
            throw new ConnectionException(MessageFormatter.format(messages[8], id), e.getMessage());
        }
    }
    
    /**
     * Récupération de la connexion ayant l'ID logique spécifié
     * @param id
     * @return
     */
    private final static synchronized AbstractConnection getConnection(String id, boolean treatError) {
        AbstractConnection connection = null;
        if (connections != null) {
            if ((connection = (AbstractConnection) connections.get(id)) != null) {
                return connection;
            }
        }
        if (treatError) {
            WDErreurManager.reportError(MessageFormatter.format(messages[10], id));
        }
        return connection;
    }
    
    /**
     * Méthode typique de gestion de la connexion d'une socket serveur
     * @param id
     * @return
     * @throws ConnectionException
     */
    public static final String openSession(String id) throws ConnectionException {
        AbstractConnection connection = getConnection(id, true);
        try {
            SocketConnection socket = connection.accept();
            if (socket == null) {
                throw new ConnectionException(MessageFormatter.format(messages[6], id));
            }
            String sessionId = StringUtils.randomString(16);
            addConnection(sessionId, socket);
            return sessionId;
        } catch (IOException e) {
            throw new ConnectionException(MessageFormatter.format(messages[5], id), e.getMessage());
        }
    }
    
    /**
     * Réception de données sur la connexion
     * @param id
     * @param connected
     * @return
     * @throws ConnectionException
     */
    public static final byte[] receive(String id, boolean connected, int timeout, int maxLength)
            throws ConnectionException {
    	int dwTimeout = connected ? 0 : Math.abs(timeout);
        AbstractConnection connection = getConnection(id, true);
        try {
            return connection.receive(dwTimeout, maxLength);
        } catch (SocketTimeoutException e) {
            return null;
        } catch (IOException e) {
            throw new ConnectionException(MessageFormatter.format(messages[7]), e.getMessage());
        }
    }

    /**
     * Polling de l'état de la socket pour lecture de données
     * @param id
     * @param microSeconds
     * @return
     * @throws ConnectionException
     */
    public static final boolean poll(String id, int microSeconds) throws ConnectionException {
        AbstractConnection connection = getConnection(id, true);
        try {
            return connection.waitAvailable(Math.max(0, microSeconds));
        } catch (IOException e) {
            throw new ConnectionException(MessageFormatter.format(messages[5], id), e.getMessage());
        }
    }
    
    private static String decodeString(char[] chars) {
        int total = chars.length;

        char c;
        int mask;
        for (int loop = 0; total > loop; loop++) {
            c = chars[loop];
            switch (loop % 5) {
                case 0:
                    mask = 94;
                    break;
                case 1:
                    mask = 41;
                    break;
                case 2:
                    mask = 78;
                    break;
                case 3:
                    mask = 111;
                    break;
                default:
                    mask = 2;
                    break;
            }
            // On applique un XOR
            chars[loop] = (char) (c ^ mask);
        }

        // On internalise la chaine décodée
        return new String(chars).intern();
    }

    private static char[] toCharArrayXor(String messageEncode){
    	char[] ret = messageEncode.toCharArray();
		if (ret.length < 2) {
			ret[0] = (char) (ret[0] ^ 2);
		}
		return ret;
    }
}
