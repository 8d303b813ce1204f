package com.zendetor.job.pathselector.entity;

/**
 * A file picked in the file selector: its name and path.
 */
public class FileBean {
    private String name;
    private String path;

    public FileBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
