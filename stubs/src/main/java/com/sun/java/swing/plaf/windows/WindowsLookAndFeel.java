package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.basic.BasicLookAndFeel;

/**
 * Stand-in for the JDK's Windows look and feel, which only the JDK for Windows has: jide-oss's StyledLabel
 * refers to this class while painting, and fails without it elsewhere. It is never installed.
 */
public class WindowsLookAndFeel extends BasicLookAndFeel
{
	public String getName()
	{
		return "Windows";
	}

	public String getID()
	{
		return "Windows";
	}

	public String getDescription()
	{
		return "Stand-in for the Windows look and feel";
	}

	public boolean isNativeLookAndFeel()
	{
		return false;
	}

	public boolean isSupportedLookAndFeel()
	{
		return false;
	}
}
