// Stand-in for Forge's EventBus: dispatches events to @SubscribeEvent methods.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

/**
 * An object's @SubscribeEvent methods, or a class's static ones, get the events of their parameter's
 * class or a subclass; RegistryEvent.Register goes by its generic type.
 */
public class EventBus {

    private final List<Object> targets = new ArrayList<>();

    /** Registers each object or class once. */
    public void register(Object target) {
        for (Object registered : targets) {
            if (registered == target) {
                return;
            }
        }
        targets.add(target);
    }

    public List<Object> getTargets() {
        return targets;
    }

    /** Returns whether the event ended cancelled. */
    public boolean post(Event event) {
        for (Object target : new ArrayList<>(targets)) {
            boolean isClass = target instanceof Class;
            for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                // Every matching handler runs in class-method order, even after a cancel; Forge
                // orders handlers by priority and skips cancelled events without receiveCanceled.
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass && accepts(method, event)) {
                    try {
                        method.invoke(isClass ? null : target, event);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return event.isCanceled();
    }

    private static boolean accepts(Method method, Event event) {
        if (method.getParameterCount() != 1 || !method.getParameterTypes()[0].isInstance(event)) {
            return false;
        }
        Type parameter = method.getGenericParameterTypes()[0];
        return !(event instanceof RegistryEvent.Register) || !(parameter instanceof ParameterizedType)
                || ((ParameterizedType) parameter).getActualTypeArguments()[0] == ((RegistryEvent.Register<?>) event).getGenericType();
    }
}
