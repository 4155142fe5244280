// Stand-in for the jdls framework's DAO locator.
package cn.com.jdls.foundation.dao;

public class DAOFactory {

	private static final DAOFactory INSTANCE = new DAOFactory();

	public static DAOFactory getInstance() {
		return INSTANCE;
	}

	/** "IDAO" is the one DAO there is. */
	public Object getDao(String name) {
		if (!"IDAO".equals(name)) {
			throw new IllegalArgumentException("Unknown DAO: " + name);
		}
		return DAOManager.getInstance();
	}
}
