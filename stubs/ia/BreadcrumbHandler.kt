// Stands for crashlytics' breadcrumbs package: a_2 = BreadcrumbHandler.
package ia

interface a_2
