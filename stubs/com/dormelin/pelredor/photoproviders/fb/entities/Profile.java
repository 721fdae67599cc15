/*
 * Stand-in for the Facebook wrapper's user profile (see SimpleFacebook): the fields the register
 * form is filled from. The stand-in signs nobody in, so it hands out no profile.
 */
package com.dormelin.pelredor.photoproviders.fb.entities;

public class Profile {

    private String firstName;
    private String lastName;
    private String email;
    private String gender;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }
}
