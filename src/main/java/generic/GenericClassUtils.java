/*
 * Finds, by reflection, the class given as a generic argument to a superclass.
 */
package generic;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型参数的类
 */
public class GenericClassUtils {

    /**
     * 最近一个带泛型参数的父类的第一个参数（如 BaseVmActivity<VM> 的 VM）
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getGenericClass(Object obj) {
        Class<?> clazz = obj.getClass();
        while (clazz != null) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                // When the first argument is a type variable or a parameterized type, that level
                // is skipped and the search continues with the next superclass. For HomeFragment
                // extends BaseVmFragment<HomeVm>, the result is HomeVm.
                if (argument instanceof Class) {
                    return (Class<T>) argument;
                }
            }
            clazz = clazz.getSuperclass();
        }
        // The search reached the top of the hierarchy without finding a class argument.
        throw new IllegalArgumentException("There is no generic class of " + obj.getClass());
    }
}
