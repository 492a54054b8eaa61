/*
 * Samples a QR grid out of a binary image. detect stores the optional callback hint, passes the
 * map to new f(image, callback).find, and hands the resulting i to processFinderPatternInfo; i
 * holds the bottom-left, top-left and top-right points. That step estimates pixels per module from
 * black-white-black runs along the lines joining the three points, then derives the grid dimension
 * and a provisional Version. It may also search through c for a fourth point near the lower-right
 * corner. A perspective transform from module space to image space then drives GridSampler, and
 * the points used are returned with the sampled matrix.
 */
package a.a.a.h.c;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.qrcode.decoder.Version;

import java.util.Map;

/**
 * <p>
 * Encapsulates logic that can detect a QR Code in an image.
 * </p>
 */
public class g {

    /**
     * Read by every line walk, alignment search and grid sample, and never replaced after
     * construction.
     */
    private final BitMatrix image;
    /**
     * Set only inside detect(Map) and null until then; findAlignmentInRegion passes whatever value
     * it holds to c.
     */
    private ResultPointCallback resultPointCallback;

    public g(BitMatrix image) {
        this.image = image;
    }

    protected final float calculateModuleSize(ResultPoint pointA, ResultPoint pointB, ResultPoint pointC) {
        // Averages two pixels-per-module estimates, one along the top-left to top-right line and
        // one along the top-left to bottom-left line; for example 3.0 and 3.4 give 3.2.
        return (calculateModuleSizeOneWay(pointA, pointB) + calculateModuleSizeOneWay(pointA, pointC)) / 2.0f;
    }

    protected final DetectorResult processFinderPatternInfo(i triple) throws NotFoundException, FormatException {
        e topLeft = triple.getTopLeft();
        e topRight = triple.getTopRight();
        e bottomLeft = triple.getBottomLeft();
        float moduleSize = calculateModuleSize(topLeft, topRight, bottomLeft);
        // A module smaller than one pixel cannot be sampled, so detection fails with NotFoundException instead of
        // building a grid.
        if (moduleSize < 1.0f) {
            throw NotFoundException.getNotFoundInstance();
        }
        int computeDimension = computeDimension(topLeft, topRight, bottomLeft, moduleSize);
        Version version = Version.getProvisionalVersionForDimension(computeDimension);
        int versionDimension = version.getDimensionForVersion();
        // Finder centres sit 3.5 modules in from each edge, so the span between centres is the
        // dimension minus 7, e.g. 25 − 7 = 18 modules.
        int modulesBetween = versionDimension - 7;
        d alignmentPattern = null;
        // The alignment search runs only when version.getAlignmentPatternCenters() has entries. Otherwise alignmentPattern
        // stays null and the transform uses the estimated fourth corner.
        if (version.getAlignmentPatternCenters().length > 0) {
            // Completes the parallelogram to estimate the bottom-right corner as top-right minus
            // top-left plus bottom-left.
            float cornerX = (topRight.getX() - topLeft.getX()) + bottomLeft.getX();
            float cornerY = (topRight.getY() - topLeft.getY()) + bottomLeft.getY();
            // The alignment target lies 3 modules in from that corner along the diagonal, matching
            // alignmentCorner in createTransform; with 18 modules between centres the ratio is 1 −
            // 3/18 ≈ 0.833.
            float ratio = 1.0f - (3.0f / ((float) modulesBetween));
            // Both coordinates are truncated to whole pixels before the region search.
            int alignmentX = (int) (topLeft.getX() + ((cornerX - topLeft.getX()) * ratio));
            int alignmentY = (int) (topLeft.getY() + (ratio * (cornerY - topLeft.getY())));
            // The search window grows through 4, 8 and 16 module sizes, doubling after each NotFoundException.
            // After 16 the loop ends with alignmentPattern still null rather than failing.
            int allowance = 4;
            while (allowance <= 16) {
                try {
                    alignmentPattern = findAlignmentInRegion(moduleSize, alignmentX, alignmentY, (float) allowance);
                    break;
                } catch (NotFoundException ignored) {
                    allowance <<= 1;
                }
            }
        }
        // The transform and the sampler use computeDimension, the value measured from the image,
        // while versionDimension only feeds the alignment estimate.
        PerspectiveTransform createTransform = createTransform(topLeft, topRight, bottomLeft, alignmentPattern, computeDimension);
        BitMatrix sampleGrid = sampleGrid(this.image, createTransform, computeDimension);
        // Points come back as bottom-left, top-left, top-right, with the alignment point appended
        // only when one was found, so callers see either 3 or 4 entries.
        ResultPoint[] points = alignmentPattern == null ? new ResultPoint[]{bottomLeft, topLeft, topRight} : new ResultPoint[]{bottomLeft, topLeft, topRight, alignmentPattern};
        return new DetectorResult(sampleGrid, points);
    }

    public DetectorResult detect() throws NotFoundException, FormatException {
        // A null map also clears any callback left by an earlier detect(Map) call.
        return detect((Map) null);
    }

    protected final d findAlignmentInRegion(float moduleSize, int centerX, int centerY, float allowanceFactor) throws NotFoundException {
        // The half-width in pixels is truncated, so a module size of 2.5 with factor 4 gives 10.
        // The window is clamped to the image and shrinks near an edge: centerX 5 gives left 0 and
        // width 15, which is still above the 7.5 minimum.
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, centerX - allowance);
        int width = Math.min(this.image.getWidth() - 1, centerX + allowance) - left;
        float minimumSize = moduleSize * 3.0f;
        // A window narrower or shorter than 3 modules is rejected with NotFoundException.
        if (!(width < minimumSize)) {
            int top = Math.max(0, centerY - allowance);
            int height = Math.min(this.image.getHeight() - 1, centerY + allowance) - top;
            if (!(height < minimumSize)) {
                // The window and module size go to c together with the current callback, and its
                // find result is returned unchanged.
                return new c(this.image, left, top, width, height, moduleSize, this.resultPointCallback).find();
            }
            throw NotFoundException.getNotFoundInstance();
        }
        throw NotFoundException.getNotFoundInstance();
    }

    protected final ResultPointCallback getResultPointCallback() {
        // Returns the value left by the last detect(Map) call, or null before any such call.
        return this.resultPointCallback;
    }

    protected final BitMatrix getImage() {
        return this.image;
    }

    public final DetectorResult detect(Map<DecodeHintType, ?> map) throws NotFoundException, FormatException {
        // The callback is kept in this.resultPointCallback so that later alignment searches use it. A null map
        // clears it.
        this.resultPointCallback = map == null ? null : (ResultPointCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        // The same hint map that supplied the callback is also passed on to find.
        return processFinderPatternInfo(new f(this.image, this.resultPointCallback).find(map));
    }

    private float calculateModuleSizeOneWay(ResultPoint pointA, ResultPoint pointB) {
        // Runs are measured starting from each point toward the other. The code treats a run as 7
        // modules wide: one valid run is divided by 7, and two valid runs are summed and divided
        // by 14. For example, runs of 21 and 23 pixels give 44 / 14 ≈ 3.14, and when both are NaN
        // the result is NaN.
        float sizeOfBlackWhiteBlackRunBothWays = sizeOfBlackWhiteBlackRunBothWays((int) pointA.getX(), (int) pointA.getY(), (int) pointB.getX(), (int) pointB.getY());
        float sizeOfBlackWhiteBlackRunBothWays2 = sizeOfBlackWhiteBlackRunBothWays((int) pointB.getX(), (int) pointB.getY(), (int) pointA.getX(), (int) pointA.getY());
        if (Float.isNaN(sizeOfBlackWhiteBlackRunBothWays)) {
            return sizeOfBlackWhiteBlackRunBothWays2 / 7.0f;
        }
        return Float.isNaN(sizeOfBlackWhiteBlackRunBothWays2) ? sizeOfBlackWhiteBlackRunBothWays / 7.0f : (sizeOfBlackWhiteBlackRunBothWays + sizeOfBlackWhiteBlackRunBothWays2) / 14.0f;
    }

    // Walks the line (Bresenham) and measures the length of a black-white-black run
    private float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
        // When the line is steeper than 45 degrees, x and y are swapped so the loop always steps
        // one pixel along the longer axis; realX and realY swap them back for each image lookup.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int startX;
        int startY;
        int endX;
        int endY;
        if (steep) {
            startX = fromY;
            startY = fromX;
            endX = toY;
            endY = toX;
        } else {
            startX = fromX;
            startY = fromY;
            endX = toX;
            endY = toY;
        }
        int dx = Math.abs(endX - startX);
        int dy = Math.abs(endY - startY);
        // Starting the error term at −dx/2 moves y to the next row at the halfway point, the usual
        // Bresenham rounding.
        int error = -dx / 2;
        int xStep = startX < endX ? 1 : -1;
        int yStep = startY < endY ? 1 : -1;
        int limitX = endX + xStep;
        int y = startY;
        // The state advances each time get(realX, realY) flips: first to false, then to true, then
        // to false. The third flip returns the distance walked.
        int state = 0;
        for (int x = startX; x != limitX; x += xStep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            if ((state == 1) == this.image.get(realX, realY)) {
                if (state == 2) {
                    // The distance is taken in swapped coordinates, which gives the same length
                    // because both points are swapped alike.
                    return MathUtils.distance(x, y, startX, startY);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                // Stops the walk once y has reached endY and would otherwise step past it.
                if (y == endY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        // A run still in its last state when the line ends is closed at one step past the end, so
        // it still yields a length; any other state gives NaN, which calculateModuleSizeOneWay
        // handles.
        if (state == 2) {
            return MathUtils.distance(limitX, endY, startX, startY);
        }
        return Float.NaN;
    }

    // The dimension is adjusted to be 1 modulo 4
    private static int computeDimension(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft, float moduleSize) throws NotFoundException {
        // The dimension is the average module count between centres plus 7. For example, 18 and 18
        // give 25, and 25 & 3 = 1 is kept as is. A remainder of 0 adds one, 2 subtracts one, and 3
        // throws NotFoundException.
        int dimension = ((MathUtils.round(ResultPoint.distance(topLeft, topRight) / moduleSize) + MathUtils.round(ResultPoint.distance(topLeft, bottomLeft) / moduleSize)) / 2) + 7;
        // For a non-negative value, & 3 is the remainder modulo 4.
        int remainder = dimension & 3;
        if (remainder != 0) {
            if (remainder == 2) {
                return dimension - 1;
            }
            if (remainder == 3) {
                throw NotFoundException.getNotFoundInstance();
            }
            return dimension;
        }
        return dimension + 1;
    }

    private static PerspectiveTransform createTransform(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft, ResultPoint alignmentPattern, int dimension) {
        // 3.5 is the centre of a 7-module finder pattern measured from the near edge, and
        // dimension − 3.5 is the same centre measured from the far edge; for 25 that is 21.5, and
        // the alignment target becomes 18.5.
        float farCorner = ((float) dimension) - 3.5f;
        if (alignmentPattern != null) {
            float alignmentX = alignmentPattern.getX();
            float alignmentY = alignmentPattern.getY();
            float alignmentCorner = farCorner - 3.0f;
            // Maps the module-space quadrilateral top-left, top-right, bottom-right, bottom-left
            // onto the matching image points, with the found alignment centre standing in for
            // bottom-right.
            return PerspectiveTransform.quadrilateralToQuadrilateral(3.5f, 3.5f, farCorner, 3.5f, alignmentCorner, alignmentCorner, 3.5f, farCorner, topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY(), alignmentX, alignmentY, bottomLeft.getX(), bottomLeft.getY());
        }
        // Without an alignment point, the bottom-right image point is the parallelogram estimate
        // from the other three, mapped to (farCorner, farCorner).
        return PerspectiveTransform.quadrilateralToQuadrilateral(3.5f, 3.5f, farCorner, 3.5f, farCorner, farCorner, 3.5f, farCorner, topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY(), (topRight.getX() - topLeft.getX()) + bottomLeft.getX(), (topRight.getY() - topLeft.getY()) + bottomLeft.getY(), bottomLeft.getX(), bottomLeft.getY());
    }

    private float sizeOfBlackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {
        // First measures toward (toX, toY), then along the same vector reflected through the start
        // point, so the total spans both sides of the start.
        float sizeOfBlackWhiteBlackRun = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);
        float scaleX = 1.0f;
        // The reflected end is 2·fromX − toX. If it falls off the image it is clamped, and scaleX
        // records how much of the vector survived: fromX 10 and toX 30 give −10, so scaleX is
        // 10/20 = 0.5 and x becomes 0.
        int mirrorX = fromX - (toX - fromX);
        if (mirrorX < 0) {
            scaleX = ((float) fromX) / ((float) (fromX - mirrorX));
            mirrorX = 0;
        } else if (mirrorX >= this.image.getWidth()) {
            scaleX = ((float) ((this.image.getWidth() - 1) - fromX)) / ((float) (mirrorX - fromX));
            mirrorX = this.image.getWidth() - 1;
        }
        // The y offset is shrunk by scaleX so the clamped line keeps its slope; scaleY then clamps
        // y the same way and also scales the final x end.
        int mirrorY = (int) (((float) fromY) - (((float) (toY - fromY)) * scaleX));
        float scaleY = 1.0f;
        if (mirrorY < 0) {
            scaleY = ((float) fromY) / ((float) (fromY - mirrorY));
            mirrorY = 0;
        } else if (mirrorY >= this.image.getHeight()) {
            scaleY = ((float) ((this.image.getHeight() - 1) - fromY)) / ((float) (mirrorY - fromY));
            mirrorY = this.image.getHeight() - 1;
        }
        // One is subtracted because the start pixel is counted by both walks.
        return (sizeOfBlackWhiteBlackRun + sizeOfBlackWhiteBlackRun(fromX, fromY, (int) (((float) fromX) + (((float) (mirrorX - fromX)) * scaleY)), mirrorY)) - 1.0f;
    }

    private static BitMatrix sampleGrid(BitMatrix image, PerspectiveTransform transform, int dimension) throws NotFoundException {
        // The grid is dimension by dimension modules, and a NotFoundException from GridSampler
        // ends detection.
        return GridSampler.getInstance().sampleGrid(image, dimension, dimension, transform);
    }
}
