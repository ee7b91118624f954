package com.quadalin.uml2.ext.jmi.smartlistener;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.impl.ElementImpl;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.*;

/**
 * Stand-in for the host tool's SmartPropertyChangeListener: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Hears the model events of the element's project and passes on those whose source is the element, or an element it
 * owns reached through a config's property chain, and whose property is listened to there: structure appearing later
 * (e.g. a stereotype applied afterwards) is heard too.
 */
public class SmartPropertyChangeListener
{
	private final Element element;
	private final PropertyChangeListener listener;
	private final Collection<SmartListenerConfig> configs;
	private final PropertyChangeListener hook = this::modelChanged;

	private SmartPropertyChangeListener(Element element, PropertyChangeListener listener, Collection<SmartListenerConfig> configs)
	{
		this.element = element;
		this.listener = listener;
		this.configs = configs;
		Project.getProject(element).getRepository().getModelListeners().add(hook);
	}

	public static SmartPropertyChangeListener createSmartPropertyListener(Element element, PropertyChangeListener listener,
		SmartListenerConfig config)
	{
		return createSmartPropertyListener(element, listener, Collections.singletonList(config));
	}

	public static SmartPropertyChangeListener createSmartPropertyListener(Element element, PropertyChangeListener listener,
		Collection<SmartListenerConfig> configs)
	{
		return new SmartPropertyChangeListener(element, listener, configs);
	}

	/** Stops listening. */
	public void dispose()
	{
		Project.getProject(element).getRepository().getModelListeners().remove(hook);
	}

	private void modelChanged(PropertyChangeEvent event)
	{
		List<String> path = new ArrayList<>();
		for (Element e = (Element) event.getSource(); e != element; e = e.getOwner())
		{
			if (e == null)
			{
				return;
			}
			path.add(0, ((ElementImpl) e).getOwningFeature());
		}
		for (SmartListenerConfig config : configs)
		{
			for (String property : path)
			{
				config = config == null ? null : config.properties.get(property);
			}
			if (config != null && config.properties.containsKey(event.getPropertyName()))
			{
				listener.propertyChange(event);
				return;
			}
		}
	}
}
