// Stand-in for the runtime's renamed copy of ZXing: a.a.a.q says that what was found does not follow the code's
// format (ZXing's FormatException), such as a size that no version has.
package a.a.a;

public final class q extends Exception {
	public q(String message) {
		super(message);
	}
}
