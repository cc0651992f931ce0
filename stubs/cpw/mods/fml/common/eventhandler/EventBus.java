// Stand-in for Forge 1.7.10, not the real FML.
package cpw.mods.fml.common.eventhandler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object[]> handlers = new ArrayList<>();

	/** Takes the @SubscribeEvent methods of the target, leaving out those of the other side (FML strips them) */
	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			SideOnly only = method.getAnnotation(SideOnly.class);
			if (method.isAnnotationPresent(SubscribeEvent.class)
					&& (only == null || only.value() == FMLCommonHandler.instance().getSide())) {
				handlers.add(new Object[] {target, method});
			}
		}
	}

	/** @return whether the event was canceled */
	public boolean post(Event event) {
		for (Object[] handler : new ArrayList<>(handlers)) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
