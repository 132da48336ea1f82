package app.camera;

import androidx.camera.core.MeteringPoint;
import androidx.core.util.Preconditions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeteringConfig {

    public final List<MeteringPoint> afRegions;

    public final List<MeteringPoint> aeRegions;

    public final List<MeteringPoint> awbRegions;

    public final long timeoutMs;

    /**
     * The lists are wrapped, not copied, so adds made later through the same Builder still show up
     * in this config.
     */
    public MeteringConfig(final Builder builder) {
        this.afRegions = Collections.unmodifiableList(builder.afRegions);
        this.aeRegions = Collections.unmodifiableList(builder.aeRegions);
        this.awbRegions = Collections.unmodifiableList(builder.awbRegions);
        this.timeoutMs = builder.timeoutMs;
    }

    public static final class Builder {

        public final ArrayList afRegions = new ArrayList();

        public final ArrayList aeRegions = new ArrayList();

        public final ArrayList awbRegions = new ArrayList();

        public final long timeoutMs;

        /**
         * Creates a {@link MeteringConfig.Builder} with a default {@link MeteringPoint}.
         *
         * @param defaultAction This region is added with metering mode 1, which puts it
         *                                         into {@link MeteringConfig#afRegions}.
         */
        public Builder(final MeteringPoint defaultAction) {
            // Every config built through this Builder gets a 5000 ms timeout; nothing here changes
            // it.
            this.timeoutMs = 5000L;
            this.addMeteringMode(defaultAction, 1);
        }

        /**
         * Adds a new {@link MeteringPoint} with the specific metering modes.
         *
         * <p>Based on the given metering mode, it will be added to
         * {@link MeteringConfig#afRegions},
         * {@link MeteringConfig#aeRegions} or
         * {@link MeteringConfig#awbRegions} of the
         * {@link MeteringConfig}.
         *
         * @param action The {@link MeteringPoint} to be added to the {@link MeteringConfig}.
         * @param meteringModes bit field for specify which metering modes, from 1 to 7.
         */
        public final void addMeteringMode(final MeteringPoint action, final int meteringModes) {
            Preconditions.checkArgument(meteringModes >= 1 && meteringModes <= 7,
                    "Invalid metering mode " + meteringModes);

            // meteringModes is a bit field: 1 adds to afRegions, 2 to aeRegions, 4 to awbRegions.
            // For example, 3 adds the action to both afRegions and aeRegions. Adding the same
            // action twice stores it twice.
            if ((meteringModes & 1) != 0) {
                this.afRegions.add(action);
            }
            if ((meteringModes & 2) != 0) {
                this.aeRegions.add(action);
            }
            if ((meteringModes & 4) != 0) {
                this.awbRegions.add(action);
            }
        }
    }
}
