// Stand-in for the runtime's renamed copy of ZXing: a.a.a.c.d samples a grid (ZXing's GridSampler): it reads the
// pixel under each module's centre, through a perspective transform, into a new bit matrix.
package a.a.a.c;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.GridSampler;

import a.a.a.r;

public final class d {
	private final GridSampler sampler;

	private d(GridSampler sampler) {
		this.sampler = sampler;
	}

	/** The sampler in use. */
	public static d a() {
		return new d(GridSampler.getInstance());
	}

	/** The image sampled into a matrix of the given size; r when a module's centre falls outside the image. */
	public k a(k image, int width, int height, m transform) throws r {
		try {
			return new k(sampler.sampleGrid(image.getBits(), width, height, transform.getTransform()));
		} catch (NotFoundException e) {
			throw r.a();
		}
	}
}
