package unnamed;

import androidx.annotation.NonNull;

/**
 * The item types that a list knows, each with its factory and adapter, found by index.
 */
public interface TypePool {

    @NonNull
    ItemFactory<?, ?> getFactory(int index);

    int getIndex(@NonNull Class<?> key);

    @NonNull
    ItemAdapter<?> getAdapter(int index);
}
