package com.quadalin.utils;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for the host tool's AList: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * An ArrayList whose forEach goes over a copy, so that the action may remove elements (as the plug-in's listener
 * lists do).
 */
public class AList<E> extends ArrayList<E>
{
	public AList(int initialCapacity)
	{
		super(initialCapacity);
	}

	@Override
	public void forEach(Consumer<? super E> action)
	{
		new ArrayList<>(this).forEach(action);
	}
}
