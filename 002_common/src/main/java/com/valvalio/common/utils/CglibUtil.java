package com.valvalio.common.utils;

import net.sf.cglib.proxy.Callback;
import net.sf.cglib.proxy.CallbackFilter;
import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.NoOp;

public class CglibUtil {
    /**
     * 根据class的name判断是否为动态代理class.
     * 
     * @param clasz 检查的class
     * @return boolean : 是否为动态代理的class
     */
    public static boolean isDynaProxyClass(final Class<?> clasz) {
        // Uses "> 0" rather than ">= 0", so a name that starts with the marker is not counted;
        // CGLIB class names always have the superclass name first.
        return clasz.getName().indexOf("$$EnhancerByCGLIB$$") > 0;
    }

    /**
     * 构造一个动态代理class的实例,该代理不会拦截任何方法
     * 
     * @param <T> : 泛型,同superclass
     * @param superclass : 父类
     * @return T : 代理类的实例
     */
    public static <T> T newProxyInstance(final Class<T> superclass) {
        T rval = null;

        try {
            // A class that has an accessible no-arg constructor is built directly, with no proxy
            // involved.
            rval = superclass.newInstance();
        } catch (Exception ex) {
            // Used when direct construction throws, for example on an abstract class. The NoOp
            // subclass only helps where Enhancer can still call a superclass constructor.
            rval = newProxyInstance(superclass, NoOp.INSTANCE);
        }

        return rval;
    }

    /**
     * 构造一个动态代理class的实例,所有方法由给定的回调处理
     * 
     * @param <T> : 泛型,同superclass
     * @param superclass : 父类
     * @param methodInterceptor : 回调
     * @return T : 代理类的实例
     */
    public static <T> T newProxyInstance(final Class<T> superclass, final Callback methodInterceptor) {
        final Enhancer en = new Enhancer();
        en.setSuperclass(superclass);
        en.setCallback(methodInterceptor);

        return (T) en.create();
    }

    /**
     * 构造一个动态代理class的实例,该代理只拦截过滤器选中的方法
     * 
     * @param <T> : 泛型,同superclass
     * @param superclass : 父类
     * @param methodInterceptor : 回调
     * @param callbackFilter : 回调过滤器
     * @return T : 代理类的实例
     */
    public static <T> T newProxyInstance(final Class<T> superclass, final Callback methodInterceptor,
            final CallbackFilter callbackFilter) {
        final Enhancer en = new Enhancer();
        en.setSuperclass(superclass);
        // The callback filter returns indexes into this array: 0 sends the method to
        // methodInterceptor and 1 to NoOp, which runs the superclass code.
        en.setCallbacks(new Callback[] {
                methodInterceptor, NoOp.INSTANCE
        });
        en.setCallbackFilter(callbackFilter);

        return (T) en.create();
    }
}
