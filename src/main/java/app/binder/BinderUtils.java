/*
 * Writes an optional interface into a parcel as its underlying binder, writing a null binder when
 * the interface itself is null.
 */
package app.binder;

import android.os.IInterface;
import android.os.Parcel;

public abstract class BinderUtils {
    
    private static final ClassLoader classLoader = BinderUtils.class.getClassLoader();
    

    public static void writeBinder(Parcel dest, IInterface binderInterface) {
        if (binderInterface == null) {
            dest.writeStrongBinder(null);
        } else {
            dest.writeStrongBinder(binderInterface.asBinder());
        }
    }
}
