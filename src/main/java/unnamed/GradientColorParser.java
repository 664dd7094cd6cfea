/*
 * Turns a flat list of numbers into a Lottie GradientColor. parse reads the numbers, takes the
 * first colorStopCount groups of four as position, red, green and blue, and builds opaque colors
 * from them. addOpacityStopsToGradientIfNeeded then reads any remaining numbers as position and
 * alpha pairs. For each color stop it replaces the alpha with the value that
 * interpolateAlphaAtPosition gives at that stop's position.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.IntRange;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The json that we parse represents a list of color stop values (offsets and colors) followed by a list of opacity stops
 * (offsets and alphas).
 */
public class GradientColorParser implements ValueParser<GradientColor> {

    /**
     * A value of -1 is replaced inside parse by the count found in the data, and that value then
     * stays in place for any later calls.
     */
    public int colorStopCount;

    public GradientColorParser(int colorStopCount) {
        this.colorStopCount = colorStopCount;
    }

    @Override
    public GradientColor parse(JsonReader reader, float scale) throws IOException {
        List<Float> array = new ArrayList<>();

        // The values may come either wrapped in an array or as bare numbers, and both are read the
        // same way.
        boolean inArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (inArray) {
            reader.beginArray();
        }

        while (reader.hasNext()) {
            array.add((float) reader.nextDouble());
        }
        if (inArray) {
            reader.endArray();
        }

        // For example, 8 values give 8 / 4 = 2 color stops, and any opacity values would be
        // counted as well.
        if (colorStopCount == -1) {
            colorStopCount = array.size() / 4;
        }

        float[] positions = new float[colorStopCount];
        int[] colors = new int[colorStopCount];

        int r = 0;
        int g = 0;
        int b = 0;

        for (int i = 0; i < colorStopCount * 4; i++) {
            int colorIndex = i / 4;
            double value = array.get(i);
            switch (i % 4) {
                case 0:
                    positions[colorIndex] = (float) value;
                    break;
                case 1:
                    // Channels are scaled from 0 to 1 up to 0 to 255 and truncated, so 0.5 becomes
                    // 127.
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    b = (int) (value * 255);
                    // The color is written once blue arrives, which completes each group of four.
                    // Alpha starts at 255 and may be replaced later.
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }
        GradientColor gradientColor = new GradientColor(positions, colors);
        addOpacityStopsToGradientIfNeeded(gradientColor, array);
        return gradientColor;
    }

    public final void addOpacityStopsToGradientIfNeeded(GradientColor gradientColor, List<Float> array) {
        // Opacity data starts right after the color groups. With 2 color stops it starts at index
        // 8.
        int startIndex = colorStopCount * 4;

        if (array.size() <= startIndex) {
            return;
        }

        // Remaining values are (position, alpha) pairs
        int opacityStops = (array.size() - startIndex) / 2;
        double[] positions = new double[opacityStops];
        double[] alphas = new double[opacityStops];

        for (int i = startIndex; i < array.size(); i++) {
            // Even indexes are positions and odd ones alphas. This holds because startIndex is a
            // multiple of 4, and therefore even.
            if (i % 2 == 0) {
                positions[(i - startIndex) / 2] = array.get(i);
            } else {
                alphas[(i - startIndex) / 2] = array.get(i);
            }
        }


        // The colors array of the gradient is changed in place, keeping each stop's red, green and
        // blue.
        for (int i = 0; i < gradientColor.getSize(); i++) {
            int color = gradientColor.getColors()[i];
            color = Color.argb(interpolateAlphaAtPosition(gradientColor.getPositions()[i],
                    positions,
                    alphas),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color));
            gradientColor.getColors()[i] = color;
        }
    }

    @IntRange(from = 0, to = 255)
    public final int interpolateAlphaAtPosition(double position,
                                                double[] positions,
                                                double[] alphas) {
        // This finds the first opacity stop at or past the position and blends it with the stop
        // before it. With positions [0, 1], alphas [1, 0.5] and position 0.5, the blend factor is
        // 0.5 and the alpha is 0.75, giving 191.
        for (int i = 1; i < positions.length; i++) {
            double previousPosition = positions[i - 1];
            double currentPosition = positions[i];

            if (positions[i] >= position) {
                double alpha = MiscUtils.lerp(
                        alphas[i - 1],
                        alphas[i],
                        MiscUtils.clamp((position - previousPosition) / (currentPosition - previousPosition), 0, 1)
                );
                return (int) (alpha * 255);
            }
        }
        // Past the last stop: use the last alpha
        return (int) (alphas[alphas.length - 1] * 255);
    }
}
