// Stand-in for the runtime's renamed copy of ZXing: a.a.a.db names the hints that a caller hands a reader or a
// detector (ZXing's DecodeHintType), each constant under ZXing's own name.
package a.a.a;

import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.DecodeHintType;

public enum db {
	/** The value is the a.a.a.m told of each point found. */
	NEED_RESULT_POINT_CALLBACK;

	/** The same hints under ZXing's names (none for a null map). */
	public static Map<DecodeHintType, Object> toZxing(Map<db, ?> hints) {
		Map<DecodeHintType, Object> zxing = new EnumMap<>(DecodeHintType.class);
		if (hints != null) {
			for (Map.Entry<db, ?> hint : hints.entrySet()) {
				zxing.put(DecodeHintType.valueOf(hint.getKey().name()), hint.getValue());
			}
		}
		return zxing;
	}
}
