package com.gardalix.data.db.dao;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.db.tables.FormCategory;
import com.gardalix.data.remote.dto.form.FormEntity;
import com.gardalix.data.remote.dto.form_category.FormCategoryDto;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

/**
 * The form categories of each user. A category is listed with the latest version of each of its
 * forms; the forms the user has hidden (the hidden_forms array of the user's properties) are listed
 * apart from the others, and those in favourite_forms are marked as favourites.
 */
public abstract class FormCategoryDao {

    static final String HIDDEN_FORMS = "hidden_forms";
    static final String FAVOURITE_FORMS = "favourite_forms";

    abstract List<FormCategoryDto> loadFormCategories(long userId);

    abstract List<FormEntity> loadLastVersionsOfForms(long userId, long formCategoryId, String searchText);

    abstract String loadUserProperties(long userId);

    abstract void insertFormCategory(FormCategoryDto formCategory);

    abstract int updateFormCategory(FormCategoryDto formCategory);

    public abstract void deleteAllExcept(long[] ids, String date, long userId);

    public abstract void delete(long userId, long formCategoryId, String date);

    public abstract FormCategoryDto getFormCategoryById(long formCategoryId, long userId);

    /**
     * The stored category, if it was written from the server at or after expansionDate.
     */
    public abstract FormCategoryDto getNewFormCategory(long formCategoryId, long expansionDate, long userId);

    public Single<List<FormCategory>> getFormCategoriesWithFormsSingle(final long userId, final String searchText) {
        return Single.fromCallable(() -> loadFormCategoriesWithForms(userId, searchText, false));
    }

    public Single<List<FormCategory>> getHiddenFormCategoriesWithFormsSingle(final long userId, final String searchText) {
        return Single.fromCallable(() -> loadFormCategoriesWithForms(userId, searchText, true));
    }

    /**
     * The categories that hold at least one form whose name contains searchText, each with those
     * forms: only the hidden ones when hidden is set, else only the others.
     */
    List<FormCategory> loadFormCategoriesWithForms(long userId, String searchText, boolean hidden) {
        String properties = loadUserProperties(userId);
        Map<String, JsonElement> map = properties == null ? null : new Conv().convertMap(properties);
        Collection<Long> hiddenFormIds = formIds(map, HIDDEN_FORMS);
        Collection<Long> favouriteFormIds = formIds(map, FAVOURITE_FORMS);
        List<FormCategory> result = new ArrayList<>();
        for (FormCategoryDto formCategory : loadFormCategories(userId)) {
            List<FormEntity> forms = new ArrayList<>();
            for (FormEntity form : loadLastVersionsOfForms(userId, formCategory.getFormCategoryId(), searchText == null ? "" : searchText)) {
                form.setHidden(hiddenFormIds.contains(form.getFormId()));
                form.setFavorite(favouriteFormIds.contains(form.getFormId()));
                if (form.isHidden() == hidden) {
                    forms.add(form);
                }
            }
            if (!forms.isEmpty()) {
                FormCategory category = new FormCategory();
                category.setFormCategory(formCategory);
                category.setForms(forms);
                result.add(category);
            }
        }
        return result;
    }

    /** The ids in the array under key of the user's properties, none if it is missing or no array. */
    private static Collection<Long> formIds(Map<String, JsonElement> map, String key) {
        JsonElement ids = map == null ? null : map.get(key);
        return ids != null && ids.isJsonArray() ? Converter.fromJsonArray(ids.getAsJsonArray()) : Collections.emptyList();
    }

    /**
     * Stores the categories as this user's. A stored category is updated in place rather than
     * replaced, so that its forms (which cascade on delete) stay.
     */
    public void insertFormCategories(long userId, FormCategoryDto... formCategories) {
        for (FormCategoryDto formCategory : formCategories) {
            formCategory.setUserId(userId);
            if (updateFormCategory(formCategory) == 0) {
                insertFormCategory(formCategory);
            }
        }
    }

    public void update(long userId, FormCategoryDto formCategory) {
        formCategory.setUserId(userId);
        updateFormCategory(formCategory);
    }
}
