package com.zendetor.job.bean;

/**
 * One place found by the map search.
 */
public class MapSearchBean {
}
