/*
 * Keeps one process-wide project code and project id, both empty strings at first. getInstance
 * creates the shared object lazily under the class lock, and destroyInstance drops the static
 * reference so the next call starts over. The two fields are public as well, so code can change
 * them without the setters.
 */
package com.dormelin.pelredor.wizard;

/**
 * Implementacao singleton de model para os dados de projecto
 */
public class ProjectDataModel {

    public static final String TAG = ProjectDataModel.class.getSimpleName();
    private static ProjectDataModel instance = null;

    public String projectCode = "";
    public String idProject = "";

    private ProjectDataModel(){

    }

    public static synchronized ProjectDataModel getInstance() {
        if(instance == null){
            instance = new ProjectDataModel();
        }
        return instance;
    }

    public synchronized void destroyInstance() {
        instance = null;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getIdProject() {
        return idProject;
    }

    public void setIdProject(String idProject) {
        this.idProject = idProject;
    }

}
