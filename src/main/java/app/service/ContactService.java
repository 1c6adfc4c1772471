package app.service;

import co.weldania.core.dao.User;

import java.util.List;

import app.model.ContactType;

import io.reactivex.Completable;

/**
 * Contact list operations. Adding and deleting both take a ContactType.
 */
public interface ContactService {

    //往联系人列表中添加一个联系人
    Completable addContact(User contact, ContactType type);


    //从联系人列表中删除一个联系人
    Completable deleteContact(User contact, ContactType type);

    //返回联系人列表
    List<User> contacts();
}
