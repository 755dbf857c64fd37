/*
 * Blurs an ARGB int array in place with a stack blur, split into bands so that several tasks can
 * share one array. Each row or column keeps a weighted window sum plus the plain sums of its
 * outgoing and incoming halves. Moving the window one pixel then costs the same few adds and
 * subtracts whatever the radius. Tasks of one direction write disjoint bands. Each column reads
 * every row of its column, so all row tasks should finish before any column task starts.
 */
package app.ads2;

import java.util.concurrent.Callable;

/**
 * One slice of a stack blur pass: direction 1 blurs a band of rows,
 * direction 2 blurs a band of columns.
 */
public final class BlurTask implements Callable<Object> {
    /**
     * Any value other than 1 or 2 makes call() leave the pixels untouched and return null.
     */
    public final int direction;
    public final int height;
    /**
     * Row-major, width*height entries, shared by every task of one blur and overwritten in place.
     */
    public final int[] pixels;
    /**
     * Must be a valid index into both BlurKernels tables; the window covers 2*radius+1 pixels.
     */
    public final int radius;
    public final int threadCount;
    /**
     * Ranges from 0 to threadCount-1 and picks which band of rows or columns this task owns.
     */
    public final int threadIndex;
    public final int width;

    public BlurTask(int width, int height, int pixelRadius, int threadCount, int[] pixels, int threadIndex, int direction) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
        this.radius = pixelRadius;
        this.threadCount = threadCount;
        this.threadIndex = threadIndex;
        this.direction = direction;
    }

    @Override
    public Object call() {
        int width = this.width;
        int maxX = width - 1;
        int height = this.height;
        int maxY = height - 1;
        int radius = this.radius;
        int div = radius * 2 + 1;
        // Window weights run 1..radius+1..1 and total (radius+1)^2, e.g. 1,2,3,2,1 = 9 for radius
        // 2; each output channel is the weighted sum times this entry, shifted right by the
        // matching shift entry.
        short multiplier = BlurKernels.multiplyTable[radius];
        byte shift = BlurKernels.shiftTable[radius];
        // A ring buffer holding copies of the window's source pixels, so a pixel already
        // overwritten behind the write position can still be subtracted from the sums.
        int[] stack = new int[div];
        int[] pixels = this.pixels;
        int threadCount = this.threadCount;
        int threadIndex = this.threadIndex;
        int direction = this.direction;
        if (direction == 1) {
            // Bands split rows evenly with integer division, e.g. height 10 over 3 tasks gives
            // rows 0-2, 3-5 and 6-9, with no gaps or overlap.
            int y = threadIndex * height / threadCount;
            int endY = (threadIndex + 1) * height / threadCount;
            for (; y < endY; y++) {
                int dst = width * y;
                // sumR/G/B hold the weighted window sum; sumOut holds the plain sum of the left
                // half including the centre, and sumIn the plain sum of the right half.
                long sumR = 0L;
                long sumG = 0L;
                long sumB = 0L;
                long sumOutR = 0L;
                long sumOutG = 0L;
                long sumOutB = 0L;
                int i = 0;
                // The left half starts as the row's first pixel repeated radius+1 times with
                // weights 1 to radius+1, as if the edge colour extended past x=0.
                while (i <= radius) {
                    stack[i] = pixels[dst];
                    int pixel = pixels[dst];
                    int red = pixel >>> 16 & 0xff;
                    i++;
                    sumR += (long) (red * i);
                    int green = pixel >>> 8 & 0xff;
                    sumG += (long) (green * i);
                    int blue = pixel & 0xff;
                    sumB += (long) (blue * i);
                    sumOutR += (long) red;
                    sumOutG += (long) green;
                    sumOutB += (long) blue;
                }
                int src = dst;
                long sumInR = 0L;
                long sumInG = 0L;
                long sumInB = 0L;
                for (int k = 1; k <= radius; k++) {
                    // src stops at the last column, so short rows repeat their edge pixel, e.g.
                    // width 2 and radius 3 read columns 1, 1, 1.
                    if (k <= maxX) {
                        src++;
                    }
                    stack[k + radius] = pixels[src];
                    int pixel = pixels[src];
                    int red = pixel >>> 16 & 0xff;
                    int weight = radius + 1 - k;
                    sumR += (long) (red * weight);
                    int green = pixel >>> 8 & 0xff;
                    sumG += (long) (green * weight);
                    int blue = pixel & 0xff;
                    sumB += (long) (blue * weight);
                    sumInR += (long) red;
                    sumInG += (long) green;
                    sumInB += (long) blue;
                }
                int xp;
                // xp is the column of the newest pixel in the window, clamped to the row's end.
                if (radius > maxX) {
                    xp = maxX;
                } else {
                    xp = radius;
                }
                int srcPointer = xp + dst;
                int stackPointer = radius;
                for (int x = 0; x < width; x++) {
                    // Alpha is copied from the pixel being replaced; only the three colour
                    // channels are blurred, each masked to 8 bits.
                    long original = pixels[dst] & 0xff000000L;
                    long mul = multiplier;
                    pixels[dst] = (int) (original | (sumR * mul >>> shift & 0xffL) << 16 | (sumG * mul >>> shift & 0xffL) << 8
                            | mul * sumB >>> shift & 0xffL);
                    dst++;
                    // Sliding one step lowers every left-half weight by one, done by subtracting
                    // sumOut, and later raises every right-half weight by adding sumIn.
                    long nextSumR = sumR - sumOutR;
                    long nextSumG = sumG - sumOutG;
                    long nextSumB = sumB - sumOutB;
                    // This is (stackPointer - radius) mod div, the slot of the oldest pixel; e.g.
                    // radius 2, div 5, stackPointer 2 gives 5, which wraps to 0.
                    int stackStart = stackPointer + div - radius;
                    if (stackStart >= div) {
                        stackStart -= div;
                    }
                    int outPixel = stack[stackStart];
                    long nextOutR = sumOutR - (outPixel >>> 16 & 0xff);
                    long nextOutG = sumOutG - (outPixel >>> 8 & 0xff);
                    long nextOutB = sumOutB - (outPixel & 0xff);
                    // Once the window reaches the last column, the last pixel is fed in again on
                    // each further step instead of reading past the row.
                    if (xp < maxX) {
                        srcPointer++;
                        xp++;
                    }
                    // The oldest pixel's slot is reused for the incoming pixel, keeping the ring
                    // buffer at div entries.
                    stack[stackStart] = pixels[srcPointer];
                    int inPixel = pixels[srcPointer];
                    long nextInR = sumInR + (inPixel >>> 16 & 0xff);
                    long nextInG = sumInG + (inPixel >>> 8 & 0xff);
                    long nextInB = sumInB + (inPixel & 0xff);
                    sumR = nextSumR + nextInR;
                    sumG = nextSumG + nextInG;
                    sumB = nextSumB + nextInB;
                    // The centre moves one slot on, and the new centre pixel moves from the
                    // incoming half's sum into the outgoing half's.
                    if (++stackPointer >= div) {
                        stackPointer = 0;
                    }
                    int middlePixel = stack[stackPointer];
                    long middleR = middlePixel >>> 16 & 0xff;
                    sumOutR = nextOutR + middleR;
                    long middleG = middlePixel >>> 8 & 0xff;
                    sumOutG = nextOutG + middleG;
                    long middleB = middlePixel & 0xff;
                    sumOutB = nextOutB + middleB;
                    sumInR = nextInR - middleR;
                    sumInG = nextInG - middleG;
                    sumInB = nextInB - middleB;
                }
            }
        } else if (direction == 2) {
            // The column pass mirrors the row pass, stepping by width to move one row down, with
            // bands taken over columns instead of rows.
            int x = threadIndex * width / threadCount;
            int endX = (threadIndex + 1) * width / threadCount;
            for (; x < endX; x++) {
                long sumR = 0L;
                long sumG = 0L;
                long sumB = 0L;
                long sumOutR = 0L;
                long sumOutG = 0L;
                long sumOutB = 0L;
                int i = 0;
                while (i <= radius) {
                    stack[i] = pixels[x];
                    int pixel = pixels[x];
                    int red = pixel >>> 16 & 0xff;
                    i++;
                    int green = pixel >>> 8 & 0xff;
                    sumG += (long) (green * i);
                    int blue = pixel & 0xff;
                    sumB += (long) (blue * i);
                    sumOutR += (long) red;
                    sumOutG += (long) green;
                    sumOutB += (long) blue;
                    sumR += (long) (red * i);
                }
                int src = x;
                long sumInR = 0L;
                long sumInG = 0L;
                long sumInB = 0L;
                int k = 1;
                while (k <= radius) {
                    // Stops at the last row, so short columns repeat their bottom pixel, as the
                    // row pass does at the right edge.
                    if (k <= maxY) {
                        src += width;
                    }
                    stack[k + radius] = pixels[src];
                    int pixel = pixels[src];
                    int red = pixel >>> 16 & 0xff;
                    int weight = radius + 1 - k;
                    int green = pixel >>> 8 & 0xff;
                    sumG += (long) (green * weight);
                    int blue = pixel & 0xff;
                    sumB += (long) (blue * weight);
                    sumInR += (long) red;
                    sumInG += (long) green;
                    sumInB += (long) blue;
                    k++;
                    sumR += (long) (red * weight);
                }
                int yp;
                if (radius > maxY) {
                    yp = maxY;
                } else {
                    yp = radius;
                }
                int srcPointer = yp * width + x;
                int dst = x;
                int y = 0;
                int stackPointer = radius;
                while (y < height) {
                    // As in the row pass, alpha is kept and only colour channels change.
                    int original = pixels[dst] & 0xff000000;
                    long mul = multiplier;
                    pixels[dst] = (int) (original | (sumR * mul >>> shift & 0xffL) << 16 | (sumG * mul >>> shift & 0xffL) << 8
                            | mul * sumB >>> shift & 0xffL);
                    // Moves the write position down one row of the same column.
                    dst += width;
                    long nextSumR = sumR - sumOutR;
                    long nextSumG = sumG - sumOutG;
                    long nextSumB = sumB - sumOutB;
                    int stackStart = stackPointer + div - radius;
                    if (stackStart >= div) {
                        stackStart -= div;
                    }
                    int outPixel = stack[stackStart];
                    long nextOutR = sumOutR - (outPixel >>> 16 & 0xff);
                    long nextOutG = sumOutG - (outPixel >>> 8 & 0xff);
                    long nextOutB = sumOutB - (outPixel & 0xff);
                    if (yp < maxY) {
                        srcPointer += width;
                        yp++;
                    }
                    stack[stackStart] = pixels[srcPointer];
                    int inPixel = pixels[srcPointer];
                    long nextInR = sumInR + (inPixel >>> 16 & 0xff);
                    long nextInG = sumInG + (inPixel >>> 8 & 0xff);
                    long nextInB = sumInB + (inPixel & 0xff);
                    sumR = nextSumR + nextInR;
                    sumG = nextSumG + nextInG;
                    sumB = nextSumB + nextInB;
                    stackPointer++;
                    if (stackPointer >= div) {
                        stackPointer = 0;
                    }
                    int middlePixel = stack[stackPointer];
                    long middleR = middlePixel >>> 16 & 0xff;
                    sumOutR = nextOutR + middleR;
                    long middleG = middlePixel >>> 8 & 0xff;
                    sumOutG = nextOutG + middleG;
                    long middleB = middlePixel & 0xff;
                    sumOutB = nextOutB + middleB;
                    sumInG = nextInG - middleG;
                    sumInB = nextInB - middleB;
                    y++;
                    sumInR = nextInR - middleR;
                }
            }
        }
        return null;
    }
}
