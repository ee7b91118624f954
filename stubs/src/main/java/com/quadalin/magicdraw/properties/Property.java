package com.quadalin.magicdraw.properties;

import com.quadalin.utils.ExtendedPropertyChangeSupport;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host tool's Property: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * An identified value; setValue fires a PropertyChangeEvent named by the ID when the value changes.
 */
public class Property implements Cloneable
{
	private final String id;
	private Object value;
	private boolean editable = true;
	private List<PropertyChangeListener> listeners = new CopyOnWriteArrayList<>();

	public Property(String id, Object value)
	{
		this.id = id;
		this.value = value;
	}
	public String getID()
	{
		return id;
	}
	public Object getValue()
	{
		return value;
	}
	public void setValue(Object value)
	{
		Object old = this.value;
		this.value = value;
		if (!Objects.equals(old, value))
		{
			ExtendedPropertyChangeSupport.firePropertyChange(this, listeners, id, old, value);
		}
	}
	public boolean isEditable()
	{
		return editable;
	}
	public void setEditable(boolean editable)
	{
		this.editable = editable;
	}
	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		listeners.add(listener);
	}
	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		listeners.remove(listener);
	}
	/** A copy with the same ID, value and editability, without listeners. */
	@Override
	public Property clone()
	{
		try
		{
			Property copy = (Property) super.clone();
			copy.listeners = new CopyOnWriteArrayList<>();
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
