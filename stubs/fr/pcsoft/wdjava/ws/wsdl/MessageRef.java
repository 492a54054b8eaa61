// Stand-in for the missing runtime: an operation's or binding's input, output or fault: its name and the message it
// names.
package fr.pcsoft.wdjava.ws.wsdl;

public abstract class MessageRef {
	private String name = "";
	private Message message;

	void setName(String name) {
		this.name = name == null ? "" : name;
	}

	void setMessage(Message message) {
		this.message = message;
	}

	public String getName() {
		return name;
	}

	public Message getMessage() {
		return message;
	}

	void reset() {
		message = null;
	}
}
