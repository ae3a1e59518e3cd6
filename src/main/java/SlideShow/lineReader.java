/*
 * Reads a text file line by line while skipping comment lines. openFile() must succeed before
 * either read method. readLine() skips blank lines and lines starting with //, while
 * readSayingsLine() skips only // lines, so blank lines reach the caller. Both return null at end
 * of file or on any exception, including a read with no file open.
 */
package SlideShow;

import java.io.BufferedReader;
import java.io.FileReader;

public  class lineReader
{
	FileReader myFileReader;
	BufferedReader myBufferedReader;
	
	public lineReader(){}
	
	/**
	 * Returns false and leaves the readers as they were when the file cannot be opened.
	 */
	public boolean openFile(String fileName)
	{
		try
		{
			this.myFileReader = new FileReader(fileName);
			this.myBufferedReader = new BufferedReader(myFileReader);
			return true;
		}
		catch (Exception e)
		{
			System.out.println("openfile: File Not Found  " + fileName);
			
		}
		return false;
	}
	public String readLine()
	{
		try
		{
			String line = myBufferedReader.readLine();
			while (line != null)
			{	
				if (isInvalid(line))
				{
					line = myBufferedReader.readLine();
				}
				else
				{
					return line;
				}
			}
		}
		catch (Exception e) 
		{
			System.out.println("readline: File Not Found");
		}
		return null;
	}
	public String readSayingsLine()
		{
			try
			{
				String line = myBufferedReader.readLine();
				while (line != null)
				{
					if (isInvalidForSayings(line))
					{
						line = myBufferedReader.readLine();
					}
					else
					{
						return line;
					}
				}
			}
			catch (Exception e) 
			{
				System.out.println("readSayingsLine: File Not Found");
			}
			return null;
		}
	
	/**
	 * Closes only the FileReader; close errors, and a null reader when nothing was opened, are
	 * ignored.
	 */
	public void closeFile()
	{
		try
		{
			myFileReader.close();
		}
		catch (Exception e){}
	}
	private boolean isInvalid(String lineToAnalyze)
	{
		// Lines of only whitespace count as blank.
		if (lineToAnalyze.trim().length() ==0)
		{
			return true;
		}
		else if (lineToAnalyze.startsWith("//"))
		{
			return true;
		}
		return false;
	}
	private boolean isInvalidForSayings(String lineToAnalyze)
	{
		if (lineToAnalyze.startsWith("//"))
		{
			return true;
		}
		return false;
	}
}
