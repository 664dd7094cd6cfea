/*
 * Lookup table that keeps item classes, factories and adapters at matching positions in three
 * parallel lists. getIndex turns a class into a position, which getFactory and getAdapter then
 * use, so the three lists must stay in step.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TypeRegistry  implements TypePool {

    @NonNull
    public final List<Class<?>> types = new ArrayList<>();
    @NonNull
    public final List<ItemFactory<?, ?>> factories = new ArrayList<>();
    @NonNull
    public final List<ItemAdapter<?>> adapters = new ArrayList<>();

    @NonNull
    @Override
    public ItemFactory<?, ?> getFactory(int index) {
        return factories.get(index);
    }

    @Override
    public int getIndex(@NonNull Class<?> key) {
        // Exact matches win over supertypes: with types [Object, String], String resolves to 1,
        // while Integer falls through to the loop and gets 0. An unknown class gives -1, which the
        // list getters reject with IndexOutOfBoundsException.
        int index = types.indexOf(key);
        if (index != -1) {
            return index;
        }

        for (int i = 0; i < types.size(); i++) {
            Class<?> supportedClass = types.get(i);
            if (supportedClass.isAssignableFrom(key)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ItemAdapter<?> getAdapter(int index) {
        return adapters.get(index);
    }
}
