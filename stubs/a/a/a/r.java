// Stand-in for the runtime's renamed copy of ZXing: a.a.a.r says that no code was found where one was looked for
// (ZXing's NotFoundException).
package a.a.a;

public final class r extends Exception {
	private r() {
		super("not found");
	}

	public static r a() {
		return new r();
	}
}
