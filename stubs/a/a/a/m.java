// Stand-in for the runtime's renamed copy of ZXing: a.a.a.m is told of each possible point that a finder comes across
// (ZXing's ResultPointCallback, which ZXing's finders call).
package a.a.a;

import com.google.zxing.ResultPointCallback;

public interface m extends ResultPointCallback {
}
