/*
 * Holds the workspace statistics that OpenEvent reads when it is built, as a plain mutable bean
 * with one getter and one setter per value. A caller fills it through the setters and then passes
 * it to the OpenEvent constructor, which reads every getter once. Changes made after that call do
 * not reach the event already built. No setter checks its argument, so negative or inconsistent
 * values are stored as given, such as a REST API total larger than the overall API total.
 */
package com.welvitro.analytics.impl.events.application;

/**
 * With no declared constructor, a new instance starts with every total at 0 and every average at
 * 0.0 until its setter is called.
 */
public class OpenEventData
{
	/**
	 * Totals are long, so they hold whole numbers only; the per-kind API totals below are kept
	 * apart from totalNumberOfApis, and nothing here makes them add up to it.
	 */
	private long totalNumberOfIntegrations;
	private long totalNumberOfSmartBearIntegrations;
	private long totalNumberOfWorkspaces;
	private long totalNumberOfProjects;
	private long totalNumberOfApis;
	private long totalNumberOfRestApis;
	private long totalNumberOfGraphQLApis;
	private long totalNumberOfSoapApis;
	private long totalNumberOfTestSuites;
	private long totalNumberOfSecurityTests;
	private long totalNumberOfPerformanceTests;
	private long totalNumberOfVirtualApis;
	/**
	 * Averages are double so fractions survive; for example, a caller's 5 / 2.0 is stored and
	 * returned as 2.5.
	 */
	private double averageNumberOfTestCases;
	private double averageNumberOfTestSteps;
	private double averageNumberOfAssertions;
	private double averageNumberOfEnvironments;
	private long totalNumberOfUnsavedProperties;

	public long getTotalNumberOfIntegrations()
	{
		return totalNumberOfIntegrations;
	}

	public void setTotalNumberOfIntegrations(long totalNumberOfIntegrations)
	{
		this.totalNumberOfIntegrations = totalNumberOfIntegrations;
	}

	/**
	 * Kept apart from the general integration total; the holder does not check that this count
	 * stays within it.
	 */
	public long getTotalNumberOfSmartBearIntegrations()
	{
		return totalNumberOfSmartBearIntegrations;
	}

	public void setTotalNumberOfSmartBearIntegrations(long totalNumberOfSmartBearIntegrations)
	{
		this.totalNumberOfSmartBearIntegrations = totalNumberOfSmartBearIntegrations;
	}

	public long getTotalNumberOfWorkspaces()
	{
		return totalNumberOfWorkspaces;
	}

	public void setTotalNumberOfWorkspaces(long totalNumberOfWorkspaces)
	{
		this.totalNumberOfWorkspaces = totalNumberOfWorkspaces;
	}

	public long getTotalNumberOfProjects()
	{
		return totalNumberOfProjects;
	}

	public void setTotalNumberOfProjects(long totalNumberOfProjects)
	{
		this.totalNumberOfProjects = totalNumberOfProjects;
	}

	public long getTotalNumberOfApis()
	{
		return totalNumberOfApis;
	}

	public void setTotalNumberOfApis(long totalNumberOfApis)
	{
		this.totalNumberOfApis = totalNumberOfApis;
	}

	public long getTotalNumberOfRestApis()
	{
		return totalNumberOfRestApis;
	}

	public void setTotalNumberOfRestApis(long totalNumberOfRestApis)
	{
		this.totalNumberOfRestApis = totalNumberOfRestApis;
	}

	public long getTotalNumberOfGraphQLApis()
	{
		return totalNumberOfGraphQLApis;
	}

	public void setTotalNumberOfGraphQLApis(long totalNumberOfGraphQLApis)
	{
		this.totalNumberOfGraphQLApis = totalNumberOfGraphQLApis;
	}

	public long getTotalNumberOfSoapApis()
	{
		return totalNumberOfSoapApis;
	}

	public void setTotalNumberOfSoapApis(long totalNumberOfSoapApis)
	{
		this.totalNumberOfSoapApis = totalNumberOfSoapApis;
	}

	public long getTotalNumberOfTestSuites()
	{
		return totalNumberOfTestSuites;
	}

	public void setTotalNumberOfTestSuites(long totalNumberOfTestSuites)
	{
		this.totalNumberOfTestSuites = totalNumberOfTestSuites;
	}

	public long getTotalNumberOfSecurityTests()
	{
		return totalNumberOfSecurityTests;
	}

	public void setTotalNumberOfSecurityTests(long totalNumberOfSecurityTests)
	{
		this.totalNumberOfSecurityTests = totalNumberOfSecurityTests;
	}

	public long getTotalNumberOfPerformanceTests()
	{
		return totalNumberOfPerformanceTests;
	}

	public void setTotalNumberOfPerformanceTests(long totalNumberOfPerformanceTests)
	{
		this.totalNumberOfPerformanceTests = totalNumberOfPerformanceTests;
	}

	public long getTotalNumberOfVirtualApis()
	{
		return totalNumberOfVirtualApis;
	}

	public void setTotalNumberOfVirtualApis(long totalNumberOfVirtualApis)
	{
		this.totalNumberOfVirtualApis = totalNumberOfVirtualApis;
	}

	/**
	 * Returns 0.0 rather than NaN when the setter was never called, because an unset double field
	 * defaults to zero.
	 */
	public double getAverageNumberOfTestCases()
	{
		return averageNumberOfTestCases;
	}

	public void setAverageNumberOfTestCases(double averageNumberOfTestCases)
	{
		this.averageNumberOfTestCases = averageNumberOfTestCases;
	}

	public double getAverageNumberOfTestSteps()
	{
		return averageNumberOfTestSteps;
	}

	public void setAverageNumberOfTestSteps(double averageNumberOfTestSteps)
	{
		this.averageNumberOfTestSteps = averageNumberOfTestSteps;
	}

	public double getAverageNumberOfAssertions()
	{
		return averageNumberOfAssertions;
	}

	public void setAverageNumberOfAssertions(double averageNumberOfAssertions)
	{
		this.averageNumberOfAssertions = averageNumberOfAssertions;
	}

	public double getAverageNumberOfEnvironments()
	{
		return averageNumberOfEnvironments;
	}

	public void setAverageNumberOfEnvironments(double averageNumberOfEnvironments)
	{
		this.averageNumberOfEnvironments = averageNumberOfEnvironments;
	}

	public long getTotalNumberOfUnsavedProperties()
	{
		return totalNumberOfUnsavedProperties;
	}

	/**
	 * Like every setter here it simply overwrites, so calling it twice keeps only the second
	 * value.
	 */
	public void setTotalNumberOfUnsavedProperties(long totalNumberOfUnsavedProperties)
	{
		this.totalNumberOfUnsavedProperties = totalNumberOfUnsavedProperties;
	}
}
