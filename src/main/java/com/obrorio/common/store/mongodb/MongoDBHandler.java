package com.obrorio.common.store.mongodb;

import com.obrorio.common.lang.IOUtils;
import com.obrorio.common.lang.exception.BenchRuntimeException;
import com.obrorio.common.store.ByteData;
import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBObject;
import com.mongodb.Mongo;
import com.mongodb.gridfs.GridFS;
import com.mongodb.gridfs.GridFSDBFile;
import com.mongodb.gridfs.GridFSInputFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wraps a Mongo client and keeps one GridFS per database name, reusing it across calls.
 */
public class MongoDBHandler {
    
    private Mongo mongo;
    
    private Map<String,GridFS> gridFsCache = new ConcurrentHashMap<String, GridFS>();
    
    /**
     * @param mongo MongoDB处理类
     */
    public MongoDBHandler(Mongo mongo)
    {
        this.mongo = mongo;
    }
    
    /**
     * 获取任意一个
     * @param dbName 数据库名称
     * @return 存储数据
     */
    public ByteData getFirstByteData(String dbName)
    {
        GridFS gridFS = getGridFS(dbName);
        // A null query makes findOne return whichever file GridFS finds first, so the file
        // returned is not fixed.
        DBObject query = null;
        
        GridFSDBFile file = gridFS.findOne(query);
        if (file == null)
        {
            return null;
        }
        try
        {
            DBObject metaData = file.getMetaData();
            ByteData byteData = new ByteData(file.getFilename(),
                    IOUtils.toByteArray(file.getInputStream()));
            // Metadata is copied into a fresh map only when present; otherwise properties stay as
            // the constructor left them.
            if (metaData != null)
            {
                byteData.setProperties(new HashMap<String, Object>());
                for (String key : metaData.keySet())
                {
                    byteData.getProperties().put(key, metaData.get(key));
                }
            }
            return byteData;
        }
        catch (Exception e)
        {
            throw new BenchRuntimeException("读取存储数据异常,dbName=" + dbName, e);
        }
    }
    
    /**
     * 通过数据库名称获取GridFS<br>
     * 如果已经存在,直接返回<br>
     * 如果不存在,会创建并返回
     * @param dbName 数据库名称
     * @return GridFS
     */
    public GridFS getGridFS(String dbName)
    {
        // The cache is a concurrent map read without the lock, and inside the lock there is no
        // second lookup, so two threads can each build a GridFS for the same name and the later
        // put wins.
        GridFS gridFS = gridFsCache.get(dbName);
        if(gridFS == null)
        {
            synchronized (gridFsCache)
            {
                DB db = mongo.getDB(dbName);
                gridFS = new GridFS(db);
                gridFsCache.put(dbName, gridFS);
            }
        }
        return gridFS;
    }
    
    /**
     * 保存数据
     * @param dbName 数据库名称
     * @param byteData 存储数据
     * @return 是否成功
     */
    public boolean saveByteData(String dbName, ByteData byteData)
    {
        GridFS gridFS = getGridFS(dbName);
        
        // Every file of that name is removed first, so a save replaces rather than adds a version.
        gridFS.remove(byteData.getName());
        
        GridFSInputFile file = gridFS.createFile( byteData.getData() );
        file.setFilename(  byteData.getName() );
        if(byteData.getProperties()!=null)
        {
            // The properties are saved as the file's metadata, where getByteData reads them.
            BasicDBObject metaData = new BasicDBObject();
            for(Map.Entry<String, Object> property:byteData.getProperties().entrySet())
            {
                metaData.put(property.getKey(), property.getValue());
            }
            file.setMetaData(metaData);
        }
        file.save();
        // Always true; failures show up as exceptions from the driver.
        return true;
    }
    
    /**
     * 删除数据库
     * @param dbName 数据库名称
     */
    public void dropDatabase(String dbName)
    {
        mongo.dropDatabase(dbName);
    }
    
    /**
     * 获取所有数据库的名称
     * @return 所有数据库的名称
     */
    public List<String> getDatabaseNames()
    {
        return mongo.getDatabaseNames();
    }
    
    /**
     * 通过key值,删除存储的数据
     * @param dbName 数据库名称
     * @param byteName 键名称
     * @return 是否成功
     */
    public boolean deleteByteData(String dbName, String byteName)
    {
        GridFS gridFS = getGridFS(dbName);
        
        // Removing a name with no files still returns true.
        gridFS.remove(byteName);
        
        return true;
    }
    
    /**
     * 通过key值,获取存储的数据
     * @param dbName 数据库名称
     * @param byteName 键名称
     * @return 存储数据
     */
    public ByteData getByteData(String dbName, String byteName)
    {
        GridFS gridFS = getGridFS(dbName);
        // Only the first match is read when several files share the name.
        List<GridFSDBFile> files = gridFS.find(byteName);
        if(files == null||files.size()==0)return null;
        GridFSDBFile file = files.get(0);
        try
        {
            ByteData byteData = new ByteData(byteName,
                    IOUtils.toByteArray(file.getInputStream()));
            DBObject metaData = file.getMetaData();
            if (metaData != null)
            {
                byteData.setProperties(new HashMap<String, Object>());
                for (String key : metaData.keySet())
                {
                    byteData.getProperties().put(key, metaData.get(key));
                }
            }
            return byteData;
        }
        catch (Exception e)
        {
            throw new BenchRuntimeException("读取存储数据异常,dbName=" + dbName + ",byteName=" + byteName, e);
        }
    }
}
