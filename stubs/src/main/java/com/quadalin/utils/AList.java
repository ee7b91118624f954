package com.quadalin.utils;

import java.util.ArrayList;

/**
 * Stand-in for the host tool's AList: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * An ArrayList made with its initial capacity.
 */
public class AList<E> extends ArrayList<E>
{
	public AList(int initialCapacity)
	{
		super(initialCapacity);
	}
}
