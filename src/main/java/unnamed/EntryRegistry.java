/*
 * Maps data classes to encoders in registration order. A lookup returns the encoder of the first
 * entry whose class is the requested class or one of its supertypes. Both methods synchronize on
 * the registry, so appends and lookups from different threads do not interleave.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;
import java.util.ArrayList;
import java.util.List;

public class EntryRegistry {
    public final List<RegistryEntry<?>> entries = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> void append(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
        entries.add(new RegistryEntry(dataClass, encoder));
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public synchronized <T> Encoder<T> getEncoder(@NonNull Class<T> dataClass) {
        // Order decides the result: if Object is appended before String, a String lookup gets the
        // Object encoder. With no match the result is null.
        for (RegistryEntry<?> entry : entries) {
            if (entry.handles(dataClass)) {
                return (Encoder<T>) entry.encoder;
            }
        }
        return null;
    }

    public static final class RegistryEntry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public RegistryEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
